/*
 * Suspends the caller until the queued user related community request reports back, and returns
 * the outcome as a Result instead of throwing.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedCommunityRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal suspend fun CoroutineScope.awaitUserRelatedCommunity(restRequestBase: RestRequestBase) = suspendCoroutine<Result<PersonGetUserRelatedCommunityRestResponse>> { continuation ->
    restRequestBase.restCallback = UserRelatedCommunityRestCallback(continuation)
    RestRequestManager.addRequest(restRequestBase.call(), this)
}
