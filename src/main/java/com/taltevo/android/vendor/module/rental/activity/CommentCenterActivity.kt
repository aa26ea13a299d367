/*
 * Shows the comments for one id in a pager with two tabs. actionActivity puts the id and a
 * starting tab index into the intent. onCreate hands the id to CommentCenterFragmentAdapter and
 * selects the page given by the index. It then links the tab strip to the pager, so each tab takes
 * its title from tabTitles by position.
 */
package com.taltevo.android.vendor.module.rental.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.module.rental.adapter.CommentCenterFragmentAdapter
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentCenterBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class CommentCenterActivity : BaseFragmentActivity() {
    private lateinit var binding: RentalActivityCommentCenterBinding

    companion object {
        /**
         * Two fixed titles, index 0 for the first page and 1 for the second; a page position of 2
         * or more would fall outside this array.
         */
        private val tabTitles =
            Array(2) { i -> if (i == 0) StringFog.decrypt("v8vqpMbqvs7Y") else StringFog.decrypt("v8LdpMbqvs7Y") }

        /**
         * type defaults to 0, the first tab; CommentSuccessActivity passes 1 to open on the
         * second.
         */
        @JvmStatic
        fun actionActivity(context: Context, id: Long, type: Int = 0) {
            val intent = Intent(context, CommentCenterActivity::class.java)
            intent.putExtra(StringFog.decrypt("KBAcIxwcORA7NRkLExE="), id)
            intent.putExtra(StringFog.decrypt("KhocJR0HNRs="), type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RentalActivityCommentCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).supportActionBar(true)
            .statusBarColor(com.taltevo.android.vendor.module.rental.R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true).init()

        val navigationBar: ZlNavigationBar? = getNavigationBar()
        navigationBar?.setShowDivider(false)
        // 0xffffffff is opaque white; the literal does not fit in Int, so Kotlin reads it as a
        // Long and toInt converts it.
        getNavigationBar()?.setBackgroundColor(0xffffffff.toInt())

        // A missing id extra falls back to 0 before it reaches the adapter.
        binding.pager.adapter = CommentCenterFragmentAdapter(
            this,
            intent.getLongExtra(StringFog.decrypt("KBAcIxwcORA7NRkLExE="), 0)
        )
        binding.pager.currentItem = intent.getIntExtra(StringFog.decrypt("KhocJR0HNRs="), 0)

        // With autoRefresh true, the mediator rebuilds the tabs when the adapter's data changes;
        // attach needs the adapter already set on the pager, as it is above.
        val mediator = TabLayoutMediator(
            binding.tabs, binding.pager, true
        ) { tab, position -> tab.text = tabTitles[position] }
        mediator.attach()
    }
}
