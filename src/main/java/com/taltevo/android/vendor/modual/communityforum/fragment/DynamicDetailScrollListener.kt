/*
 * Switches the navigation bar's custom view and a floating comment title on each scroll. It does
 * this by comparing on-screen Y positions with thresholds built from the fragment's offsetMin,
 * anchorY and offsetMax. The two checks are independent and both run on every callback.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DynamicDetailScrollListener(private val fragment: DynamicDetailFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val navBar = fragment.navigationBar
        var isMoveToTop = false
        if (navBar != null) {
            // getLocationOnScreen fills the array as [x, y], and only y is compared.
            val xy = IntArray(2)
            fragment.inputLayout.getLocationOnScreen(xy)
            val y = xy[1]
            // Show the custom navigation view once the layout has scrolled up under the bar
            isMoveToTop =
                y <= fragment.offsetMin + fragment.anchorY - fragment.offsetMax
            if (isMoveToTop) {
                navBar.setCustomView(fragment.customNavView)
            } else {
                navBar.setCustomView(null)
                navBar.setBackgroundColor(fragment.navColor)
            }
        }

        // The floating title shows once the title's top reaches offsetMin + anchorY. For example,
        // 50 + 100 gives 150, so y1 = 140 shows it and y1 = 160 hides it.
        if (fragment.isTitleShown) {
            val xy1 = IntArray(2)
            fragment.groupTitleView.tvTitle.getLocationOnScreen(xy1)
            val y1 = xy1[1]
            val isMoveToTop1 = y1 <= fragment.offsetMin + fragment.anchorY
            fragment.binding.suspendCommentTitle.visibility =
                if (isMoveToTop1) View.VISIBLE else View.GONE
        }
    }
}
