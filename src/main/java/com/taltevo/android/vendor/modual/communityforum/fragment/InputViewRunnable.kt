/*
 * Syncs the comment input area with the keyboard each time it runs. While the keyboard or the
 * input's expanded bottom is showing, it reveals the top view, allows four lines and shows the
 * image preview. Otherwise it collapses to one line, and if no text was typed it restores the hint
 * and clears the images and the parent comment. The state field stops each branch from repeating
 * while nothing changes.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.text.TextUtils
import android.view.View
import com.taltevo.android.R
import com.taltevo.android.sdk.widget.expression.SmileyUtils

internal class InputViewRunnable(private val fragment: VoteDetailFragment) : Runnable {
    /**
     * Starts as DEFAULT, which matches neither EXPAND nor CLOSE, so the first run always applies
     * one branch whatever the keyboard shows.
     */
    private var state: VoteDetailFragment.State = VoteDetailFragment.State.DEFAULT

    override fun run() {
        if (fragment.isViewDestroyed) {
            return
        }
        if (SmileyUtils.isKeyBoardShow(fragment.activity) || fragment.inputView.isExpandBottom) {
            //展开
            if (state != VoteDetailFragment.State.EXPAND) {
                state = VoteDetailFragment.State.EXPAND
                run {
                    fragment.binding.topView.visibility = View.VISIBLE
                    fragment.inputView.editText.maxLines = 4
                    fragment.inputView.showPreviewImg()
                }
            }
        } else {
            if (state != VoteDetailFragment.State.CLOSE) {
                state = VoteDetailFragment.State.CLOSE
                run {
                    fragment.binding.topView.visibility = View.GONE
                    fragment.inputView.hidePreviewImg()
                    fragment.inputView.editText.maxLines = 1
                    if (TextUtils.isEmpty(fragment.inputView.textContent)) {
                        fragment.inputView.clearTextContent(fragment.getString(R.string.write_comment_hint))
                        fragment.inputView.clearPreviewImg()
                        fragment.commentPresent.clearParentComment()
                    }
                }
            }
        }
    }
}
