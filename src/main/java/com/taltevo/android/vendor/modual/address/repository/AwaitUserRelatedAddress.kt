/*
 * Suspends the caller until the queued user related address request reports back, and returns the
 * outcome as a Result instead of throwing.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal suspend fun CoroutineScope.awaitUserRelatedAddress(restRequestBase: RestRequestBase) = suspendCoroutine<Result<PersonGetUserRelatedAddressRestResponse>> { continuation ->
    restRequestBase.restCallback = UserRelatedAddressRestCallback(continuation)
    RestRequestManager.addRequest(restRequestBase.call(), this)
}
