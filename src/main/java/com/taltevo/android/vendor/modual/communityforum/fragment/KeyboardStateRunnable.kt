/*
 * Keeps the comment input area in step with whether the keyboard or the expanded bottom panel is
 * showing. It remembers its last state and changes the UI only when that state switches between
 * EXPAND and CLOSE, so running it again in the same condition does nothing.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.text.TextUtils
import android.view.View
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.expression.SmileyUtils

class KeyboardStateRunnable(private val fragment: DynamicDetailFragment) : Runnable {

    /**
     * Starts as DEFAULT, so the first valid run always applies one of the two branches.
     */
    private var state = DynamicDetailFragment.State.DEFAULT

    override fun run() {
        // Skips all work while the fragment reports an invalid state.
        if (fragment.isStateInvalid()) {
            return
        }
        // An expanded bottom panel counts as open even when the soft keyboard is hidden.
        val hasKeyboard = SmileyUtils.isKeyBoardShow(fragment.activity) || fragment.inputView.isExpandBottom
        if (hasKeyboard) {
            if (state != DynamicDetailFragment.State.EXPAND) {
                state = DynamicDetailFragment.State.EXPAND

                fragment.binding.topView.visibility = View.VISIBLE
                fragment.inputView.editText.maxLines = 4
                fragment.inputView.showPreviewImg()
            }
        } else {
            if (state != DynamicDetailFragment.State.CLOSE) {
                state = DynamicDetailFragment.State.CLOSE

                fragment.binding.topView.visibility = View.GONE
                fragment.inputView.hidePreviewImg()
                fragment.inputView.editText.maxLines = 1
                // Only an empty input is reset: the hint comes back, the preview images are
                // cleared and the parent comment is dropped. Typed text survives the collapse.
                if (TextUtils.isEmpty(fragment.inputView.textContent)) {
                    fragment.inputView.clearTextContent(fragment.getString(R.string.write_comment_hint))
                    fragment.inputView.clearPreviewImg()

                    fragment.commentPresent.clearParentComment()
                }
            }
        }
    }
}
