/*
 * Connects the forum request layer to DynamicDetailFragment. call and cancel hand requests to the
 * fragment's executeRequest and executeCancel. Results are sorted by request id: id 1003 fills
 * fragment.postVO from the response, ids 1005 and 1006 take the updated post from the request
 * itself, and several ids post a PostUpdateEvent on the default EventBus. Errors and state changes
 * touch the fragment's progress UI only for ids 1003 and 1008. The result-forwarding and progress
 * hooks inherited from ForumHandler do nothing here.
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
import com.taltevo.customsp.rest.customsp.forum.ForumDynamicGetRestResponse
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class DynamicDetailRequestHandler(private val fragment: DynamicDetailFragment, activity: FragmentActivity) :
    ForumHandler(activity) {

    override fun requestForResult(listener: RequestHandler.OnRequestForResultListener?, intent: Intent?, requestCode: Int) {
        //empty
    }

    override fun progressShow() {
        //empty
    }

    override fun progressHide() {
        //empty
    }

    override fun call(request: Request<*>?) {
        fragment.executeRequest(request)
    }

    override fun cancel(request: Request<*>?) {
        fragment.executeCancel(request)
    }

    override fun onComplete(request: RestRequestBase?, response: RestResponseBase?) {
        // A null request gives a null id, which matches no branch, so the callback does nothing.
        when (request?.getId()) {
            1003 -> {
                // postVO is assigned before initLoadPost and loadingSuccess run, in that order.
                fragment.postVO = (response as ForumDynamicGetRestResponse).response
                fragment.initLoadPost()
                fragment.uiProgress.loadingSuccess()
            }
            1005 -> {
                // Unlike 1003, the updated post is read from the request object, not from the
                // response.
                fragment.postVO = (request as PostsLikeRequest).getMPostsVO()
                fragment.refreshView()
                EventBus.getDefault().post(PostUpdateEvent())
            }
            1006 -> {
                fragment.postVO = (request as PostsCancelLikeRequest).getMPostsVO()
                fragment.refreshView()
                EventBus.getDefault().post(PostUpdateEvent())
            }
            10023, 10024 -> {
                EventBus.getDefault().post(PostUpdateEvent())
            }
            1008 -> {
                // The hosting activity is finished first, then the update event is posted.
                fragment.activity!!.finish()
                EventBus.getDefault().post(PostUpdateEvent())
            }
        }
    }

    override fun onError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
        // Returns true only for id 1003, after showing the error message with a retry label. Any
        // other id returns false.
        if (request?.getId() == 1003) {
            fragment.uiProgress.error(errorMessage, fragment.getString(R.string.retry))
            return true
        }
        return false
    }

    override fun onStateChanged(request: RestRequestBase?, newState: RestRequestBase.RestState?) {
        // Only QUIT, RUNNING and DONE are handled. Each one reacts to a single request id, and
        // other states are ignored.
        when (newState) {
            RestRequestBase.RestState.QUIT -> {
                if (request?.getId() == 1003) {
                    fragment.uiProgress.networkNo()
                }
            }
            RestRequestBase.RestState.RUNNING -> {
                if (request?.getId() == 1008) {
                    fragment.showProgress()
                }
            }
            RestRequestBase.RestState.DONE -> {
                if (request?.getId() == 1008) {
                    fragment.hideProgress()
                }
            }
            else -> {
            }
        }
    }
}
