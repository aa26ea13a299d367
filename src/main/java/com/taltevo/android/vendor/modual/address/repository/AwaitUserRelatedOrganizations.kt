/*
 * Suspends the caller until the queued user related organizations request reports back, and
 * returns the outcome as a Result instead of throwing.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedOrganizationsRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

internal suspend fun CoroutineScope.awaitUserRelatedOrganizations(restRequestBase: RestRequestBase) = suspendCoroutine<Result<PersonGetUserRelatedOrganizationsRestResponse>> { continuation ->
    restRequestBase.restCallback = UserRelatedOrganizationsRestCallback(continuation)
    RestRequestManager.addRequest(restRequestBase.call(), this)
}
