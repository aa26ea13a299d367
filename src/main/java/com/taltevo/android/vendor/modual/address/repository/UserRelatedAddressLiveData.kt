/*
 * Runs the address await on the main dispatcher and emits its success or failure Result into the
 * LiveData, so errors reach observers as values.
 */
package com.taltevo.android.vendor.modual.address.repository

import androidx.lifecycle.LiveDataScope
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveDataScope<Result<PersonGetUserRelatedAddressRestResponse>>.emitUserRelatedAddress(restRequestBase: RestRequestBase) = emit(withContext(Dispatchers.Main) {
    awaitUserRelatedAddress(restRequestBase)
})
