/*
 * Each subclass makes its view once through getView, and the page then calls bindData with the
 * post. The activity doubles as the context.
 */
package com.taltevo.android.vendor.modual.communityforum.view

import android.app.Activity
import android.content.Context
import android.view.View
import com.taltevo.customsp.rest.forum.vo.PostsVO

/**
 * A part of a post's page that shows one kind of post: it makes its view, then shows the post it is given.
 */
abstract class PostBaseView(val activity: Activity) {
    val context: Context
        get() = activity

    abstract fun getView(): View

    abstract fun bindData(dto: PostsVO)
}
