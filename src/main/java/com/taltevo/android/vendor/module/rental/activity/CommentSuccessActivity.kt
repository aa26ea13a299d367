/*
 * Confirms a submitted review and offers two ways out, each of which finishes this screen. The id
 * passed to actionActivity stays in the intent and is read only when the user chooses to view
 * comments. It is then forwarded to CommentCenterActivity with tab index 1.
 */
package com.taltevo.android.vendor.module.rental.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.taltevo.android.app.StringFog
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.sdk.widget.MildClickListener
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar
import com.taltevo.android.vendor.module.rental.databinding.RentalActivityCommentSuccessBinding
import com.gyf.immersionbar.ImmersionBar

class CommentSuccessActivity : BaseFragmentActivity() {
    private lateinit var binding: RentalActivityCommentSuccessBinding

    companion object {
        /**
         * CommentActivity passes the order's resourceTypeId here; the extra uses the same key that
         * CommentCenterActivity reads.
         */
        @JvmStatic
        fun actionActivity(context : Context, id : Long) {
            val intent = Intent(context, CommentSuccessActivity::class.java)
            intent.putExtra(StringFog.decrypt("KBAcIxwcORA7NRkLExE="), id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RentalActivityCommentSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).supportActionBar(true)
            .statusBarColor(com.taltevo.android.vendor.module.rental.R.color.sdk_color_status_bar)
            .autoStatusBarDarkModeEnable(true).init()

        val navigationBar: ZlNavigationBar? = getNavigationBar()
        navigationBar?.setShowDivider(false)

        // Viewing the order detail just closes this screen, revealing whatever lies beneath,
        // because CommentActivity finished itself before opening this one.
        binding.btnViewOrderDetail.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                finish()
            }
        })

        binding.btnViewComments.setOnClickListener(object : MildClickListener() {
            override fun onMildClick(v: View?) {
                // A missing id falls back to 0, and tab index 1 opens the comment center on its
                // second tab.
                CommentCenterActivity.actionActivity(this@CommentSuccessActivity, intent.getLongExtra(StringFog.decrypt("KBAcIxwcORA7NRkLExE="), 0), 1)
                finish()
            }
        })
    }
}
