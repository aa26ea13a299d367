/*
 * Passes the REST layer's callbacks for the user related community request back to a suspended
 * coroutine. Each path resumes the stored continuation with a Result. A response of the expected
 * type gives a success, and anything else gives a RestException failure. Each failure path also
 * shows a toast with the message it stores in the exception.
 */
package com.taltevo.android.vendor.modual.address.repository

import app.rest.common.error.RestException
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedCommunityRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.rest.RestResponseBase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UserRelatedCommunityRestCallback(private val continuation: Continuation<Result<PersonGetUserRelatedCommunityRestResponse>>) : RestCallback {
    override fun onRestComplete(restRequestBase: RestRequestBase?, restResponseBase: RestResponseBase?): Boolean {
        // A null response or one of another type fails the is check and goes to the failure branch
        // with code -5.
        if (restResponseBase is PersonGetUserRelatedCommunityRestResponse) {
            continuation.resume(Result.success(restResponseBase))
        } else {
            ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_data_error_2))
            continuation.resume(Result.failure(RestException(ModuleApplication.getContext().getString(R.string.load_data_error_2), -5, null)))
        }
        return true
    }

    override fun onRestError(restRequestBase: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        // The given code and description pass through unchanged, so callers can tell this failure
        // apart from the fixed codes used in the other branches.
        ToastManager.show(ModuleApplication.getContext(), errorDescription)
        continuation.resume(Result.failure(RestException(errorDescription, errorCode, null)))
        return true
    }

    override fun onRestStateChanged(restRequest: RestRequestBase?, restState: RestState?) {
        when (restState) {
            // Only FINAL_ON_ERROR resumes the continuation, and every other state, null included,
            // falls into the empty else branch.
            RestState.FINAL_ON_ERROR -> {
                // Connectivity picks the message: with no network the failure carries code -1,
                // otherwise the overtime message with code -3.
                if (!TaltevoApp.getNetHelper().isConnected()) {
                    ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_no_network))
                    continuation.resume(Result.failure(RestException(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                } else {
                    ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_overtime_network))
                    continuation.resume(Result.failure(RestException(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                }

            }
            else -> {}
        }
    }
}
