/*
 * Exercises the address repository's functions against a stub server. emitUserRelatedAddress runs
 * inside a liveData builder, while awaitUserRelatedCommunity and awaitUserRelatedOrganizations are
 * called from a coroutine. Each test waits with ServerRule.idleUntil for a Result, then checks a
 * success, a server error turned into a RestException with the server's code and message, or a
 * stopped server that ends exactly once with code -3.
 */
package com.taltevo.android.vendor.modual.address.repository

import app.rest.common.error.RestException
import androidx.lifecycle.liveData
import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedCommunityRestResponse
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedOrganizationsRestResponse
import com.taltevo.android.testing.ServerRule
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's related addresses, communities and organizations, as live data or as a coroutine's result. */
@RunWith(RobolectricTestRunner::class)
class UserRelatedRepositoryTest {
    @get:Rule
    val rule = ServerRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds an anonymous request for any path and response class, so the await functions can be
     * tried on endpoints the test stubs itself.
     */
    private fun request(api: String, response: Class<out RestResponseBase>) = object : RestRequestBase(app, null) {
        init {
            setApi(api)
            setResponseClazz(response)
        }
    }

    @Test
    fun addressesArriveAsLiveData() {
        rule.server.put("/aggregation/getUserRelatedAddress", "{\"errorCode\":200,\"response\":[]}")
        val data = liveData { emitUserRelatedAddress(GetUserRelatedAddressRequest(app, GetUserRelatedAddressesCommand())) }
        var result: Result<PersonGetUserRelatedAddressRestResponse>? = null
        // observeForever makes the live data active without a lifecycle owner, which starts its
        // builder block.
        data.observeForever { result = it }
        ServerRule.idleUntil { result != null }
        assertEquals(200, result!!.getOrThrow().errorCode)
    }

    @Test
    fun aServerErrorIsAFailureWithTheServersCode() {
        rule.server.put("/community", "{\"errorCode\":10001,\"errorDescription\":\"No community\"}")
        var result: Result<PersonGetUserRelatedCommunityRestResponse>? = null
        // Dispatchers.Unconfined runs the coroutine on the calling thread until its first
        // suspension, and idleUntil then drives the looper until the result is set.
        CoroutineScope(Dispatchers.Unconfined).launch {
            result = awaitUserRelatedCommunity(request("/community", PersonGetUserRelatedCommunityRestResponse::class.java))
        }
        ServerRule.idleUntil { result != null }
        // The stub's errorCode 10001 and description "No community" must come through as the
        // exception's errorCode and message.
        val error = result!!.exceptionOrNull() as RestException
        assertEquals(10001, error.errorCode)
        assertEquals("No community", error.message)
    }

    @Test
    fun anUnreachableServerEndsOnceAsATimeout() {
        // With the server stopped, the request cannot be answered. The list and its size check
        // show that the result is delivered exactly once.
        rule.server.stop()
        val results = ArrayList<Result<PersonGetUserRelatedOrganizationsRestResponse>>()
        CoroutineScope(Dispatchers.Unconfined).launch {
            results.add(awaitUserRelatedOrganizations(request("/organizations", PersonGetUserRelatedOrganizationsRestResponse::class.java)))
        }
        ServerRule.idleUntil { results.isNotEmpty() }
        assertEquals(1, results.size)
        // The test expects code -3 for this failure.
        assertTrue((results[0].exceptionOrNull() as RestException).errorCode == -3)
    }
}
