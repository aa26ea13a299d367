/*
 * Handles a click on a vote's favorite control. Once authorization passes, it flips the icon,
 * shows the count moved by one and asks the presenter to add or delete the favorite. It then posts
 * a PostUpdateEvent on the default EventBus.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.view.View
import com.taltevo.android.R
import com.taltevo.android.access.Access
import com.taltevo.android.access.AccessController
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.common.TrueOrFalseFlag
import org.greenrobot.eventbus.EventBus

internal class FavoriteClickAction(private val fragment: VoteDetailFragment, private val vote: VoteVO) : (View) -> Unit {
    override fun invoke(view: View) {
        // 鉴权
        if (!AccessController.verify(fragment.context, Access.AUTH)) {
            // If the AUTH check fails, the icon, the count and the favorite state stay unchanged.
            return
        }
        val favoriteFlag = vote.favoriteFlag
        val favoriteCount: Int
        // Only a flag equal to the TRUE code counts as favorited, and a null flag takes the add
        // branch. The view changes before the presenter call, and a null count counts as 0, so 5
        // shows 4 after deleting.
        if (favoriteFlag != null && favoriteFlag == TrueOrFalseFlag.TRUE.code) {
            fragment.favoriteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_normal_icon, 0, 0, 0)
            favoriteCount = vote.favoriteCount ?: 0
            fragment.updateFavoriteCount(favoriteCount - 1)
            fragment.presenter().deleteFavourite(vote) //删除收藏
            EventBus.getDefault().post(PostUpdateEvent())
        } else {
            fragment.favoriteView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.release_forum_collect_click_icon, 0, 0, 0)
            favoriteCount = vote.favoriteCount ?: 0
            fragment.updateFavoriteCount(favoriteCount + 1)
            fragment.presenter().addFavourite(vote) //添加收藏
            EventBus.getDefault().post(PostUpdateEvent())
        }
    }

}
