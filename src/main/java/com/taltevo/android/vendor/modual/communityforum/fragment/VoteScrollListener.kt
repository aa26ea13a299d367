/*
 * Updates the vote detail screen as its list scrolls. It swaps in the custom navigation view once
 * the title layout rises past the anchor and restores the plain bar otherwise. It also shows the
 * pinned comment title once the real one scrolls under the status and action bars.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltevo.android.utils.DensityUtils

class VoteScrollListener(private val fragment: VoteDetailFragment): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //处理自定义导航栏的切换
        fragment.navigationBar?.let {
            val position = IntArray(2)
            fragment.titleLayout.getLocationOnScreen(position)
            val y = position[1]
            // The screen y is compared with the anchor's bottom minus scrollOffset. For example,
            // an anchor at 100 with height 200 and offset 50 switches views once y is 250 or less.
            if (y <= fragment.anchorTop + fragment.anchorHeight - fragment.scrollOffset) {
                it.setCustomView(fragment.customNavView)
            } else {
                it.setCustomView(null)
                it.setBackgroundColor(fragment.navBackgroundColor)
            }
        }
        //处理评论标题的展示，逻辑同上
        if (!fragment.hasCommentTitle) {
            return
        }
        val position: IntArray = IntArray(2)
        fragment.commentTitleView.tvTitle.getLocationOnScreen(position)
        val y = position[1]
        val actionBarHeight: Int = DensityUtils.getActionBarHeight(fragment.activity)
        if (y > actionBarHeight + DensityUtils.getStatusBarHeight(fragment.activity)) {
            fragment.binding.suspendCommentTitle.visibility = View.GONE
        } else {
            fragment.binding.suspendCommentTitle.visibility = View.VISIBLE
        }
    }
}
