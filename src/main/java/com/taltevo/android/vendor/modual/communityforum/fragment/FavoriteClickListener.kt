/*
 * Toggles a post's favourite state on click. Once an AUTH access check passes, it swaps the icon,
 * moves fragment.favoriteCount by one and asks the presenter to delete or add the favourite.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.customsp.rest.forum.vo.PostsVO
import com.taltevo.rest.common.TrueOrFalseFlag

class FavoriteClickListener(private val fragment: DynamicDetailFragment, private val postVO: PostsVO) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // If verification fails, nothing changes.
        if (!AccessController.verify(fragment.context, Access.AUTH)) {
            return
        }

        // A null favoriteFlag counts as not favourited, so the add branch runs. The flag is read
        // from the postVO given at construction.
        if (postVO.favoriteFlag != null && postVO.favoriteFlag?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()) {
            fragment.favoriteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
            // A null favoriteCount is read as 0. For example, 5 becomes 4 here, or 6 in the add
            // branch.
            fragment.favoriteCount = (postVO.favoriteCount
                ?: 0) - 1
            fragment.favouritePresenter.deleteFavourite(postVO)
        } else {
            fragment.favoriteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, 0, 0, 0)
            fragment.favoriteCount = (postVO.favoriteCount
                ?: 0) +1
            fragment.favouritePresenter.addFavourite(postVO)
        }
    }
}
