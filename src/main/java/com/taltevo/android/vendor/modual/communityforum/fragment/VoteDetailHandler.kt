/*
 * Connects the vote detail fragment to forum REST traffic. Requests go out through the fragment's
 * executeRequest and executeCancel, and their state changes, errors and results come back keyed by
 * request id. Loading the vote stores the response as the fragment's data, builds the post and
 * ends the loading screen. Likes and unlikes take the updated vote from the request itself and
 * redraw the view. Each result that changes the post also posts a PostUpdateEvent.
 */
package com.taltevo.android.vendor.modual.communityforum.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.taltevo.android.R
import com.taltevo.android.vendor.modual.communityforum.event.PostUpdateEvent
import com.taltevo.android.vendor.modual.communityforum.handler.ForumHandler
import com.taltevo.android.vendor.modual.communityforum.rest.PostsCancelLikeRequest
import com.taltevo.android.vendor.modual.communityforum.rest.PostsLikeRequest
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumVoteGetRestResponse
import com.taltevo.customsp.rest.forum.vo.VoteVO
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

/**
 * Routes forum REST results for the vote detail by request id: 1011 loads the vote, 1012 closes
 * the page, 1005/1006 are like and unlike; a failed 1011 shows the error.
 */
internal class VoteDetailHandler(private val fragment: VoteDetailFragment, activity: FragmentActivity?) : ForumHandler(activity) {
    override fun onError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        when (request?.id) {
            1011 -> {
                // Only a failed load of the vote (1011) is handled here, shown as an error page with
                // a retry label. Every other error returns false and is left to default handling.
                fragment.uiProgress.error(errorDescription, fragment.getString(R.string.retry))
                return true
            }
        }
        return false
    }

    /**
     * Only request 1012 shows and hides the fragment's progress, while it runs and when it is
     * done. A QUIT of the vote load (1011) switches the page to its no-network state, and other
     * states and ids do nothing.
     */
    override fun onStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        when (state) {
            RestRequestBase.RestState.RUNNING -> {
                when (request?.id) {
                    1012 -> {
                        fragment.showProgress()
                    }
                }
            }
            RestRequestBase.RestState.DONE -> {
                when (request?.id) {
                    1012 -> {
                        fragment.hideProgress()
                    }
                }
            }
            RestRequestBase.RestState.QUIT -> {
                when (request?.id) {
                    1011 -> {
                        fragment.uiProgress.networkNo()
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onComplete(request: RestRequestBase?, response: RestResponseBase?) {
        when (request?.id) {
            1011 -> {
                // The cast requires a 1011 request to complete with a ForumVoteGetRestResponse.
                // Data is assigned before initLoadPost and loadingSuccess run.
                fragment.data = (response as ForumVoteGetRestResponse).response
                fragment.initLoadPost()
                fragment.uiProgress.loadingSuccess()
            }
            1012 -> {
                // The fragment must still be attached, because activity is read with !!. The event
                // is posted after finish is called.
                fragment.activity!!.finish()
                EventBus.getDefault().post(PostUpdateEvent())
            }
            1005 -> {
                // The new vote is taken from the like request's mPostsVO rather than from the
                // response, and is cast to VoteVO before the view is redrawn.
                fragment.data = (request as PostsLikeRequest).mPostsVO as VoteVO
                fragment.refreshView()
                EventBus.getDefault().post(PostUpdateEvent())
            }
            1006 -> {
                fragment.data = (request as PostsCancelLikeRequest).mPostsVO as VoteVO
                fragment.refreshView()
                EventBus.getDefault().post(PostUpdateEvent())
            }
        }
    }

    override fun call(request: Request<*>?) {
        // Calling and cancelling are both passed to the fragment's own executeRequest and
        // executeCancel.
        fragment.executeRequest(request)
    }

    override fun cancel(request: Request<*>?) {
        fragment.executeCancel(request)
    }

    /**
     * Progress for 1012 is shown from onStateChanged instead, so this hook and the two below do
     * nothing here.
     */
    override fun progressShow() {

    }

    override fun progressHide() {

    }

    override fun requestForResult(listener: RequestHandler.OnRequestForResultListener?, intent: Intent?, requestCode: Int) {

    }
}
