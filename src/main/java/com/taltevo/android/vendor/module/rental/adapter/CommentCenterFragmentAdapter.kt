/*
 * Backs a two-page ViewPager2 with fragments created for one resource type id.
 */
package com.taltevo.android.vendor.module.rental.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.taltevo.android.vendor.module.rental.fragment.CommentedFragment
import com.taltevo.android.vendor.module.rental.fragment.WaitingCommentFragment

/**
 * The comment center's two pages for one resource type: the reservations waiting for a comment, then those
 * already commented.
 */
class CommentCenterFragmentAdapter(activity: FragmentActivity, private val resourceTypeId: Long) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    /**
     * Position 0 gives the waiting page and any other position, here only 1, gives the commented
     * page. Both pages get the same resourceTypeId.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) WaitingCommentFragment.newInstance(resourceTypeId)
        else CommentedFragment.newInstance(resourceTypeId)
}
