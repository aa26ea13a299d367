/*
 * Holds the panel's LiveData and turns repository callbacks into them through ResultCallback.
 * Listing posts a Result of the payments, while setting the primary payment posts a Result of the
 * chosen payment plus the request's states. A request ending in QUIT posts a failure with the
 * no-network message. Nothing is sent until setRepository has been called, and onCleared cancels
 * the repository's requests.
 */
package com.taltevo.android.vendor.modual.card.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.card.repository.SettingPriorityPayTypeRepository
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO
import com.taltevo.rest.promotion.paymentcode.PromotionListUserPaymentsRestResponse

/**
 * The priority pay type panel's data: the user's ways to pay, how listing them and setting the primary one ended,
 * and the state of the setting request.
 */
class SettingPriorityPayTypeViewModel : ViewModel() {
    /**
     * Not set in this class; ListPaymentResultObserver writes the successful list into it.
     */
    val paymentList = MutableLiveData<List<CodePaymentDTO>>()
    val listPaymentResult = MutableLiveData<Result<List<CodePaymentDTO>>>()
    val setPrimaryPaymentResult = MutableLiveData<Result<CodePaymentDTO>>()
    val setPrimaryStateLiveData = MutableLiveData<RestRequestBase.RestState>()

    private var repository: SettingPriorityPayTypeRepository? = null

    fun setRepository(repository: SettingPriorityPayTypeRepository) {
        this.repository = repository
    }

    fun listUserPayments() {
        repository?.listUserPayments(ResultCallback(listPaymentResult) {
            (it as PromotionListUserPaymentsRestResponse).response ?: emptyList()
        })
    }

    fun setUserPrimaryPayment(payment: CodePaymentDTO) {
        // The success value is the payment passed in, not anything read from the response.
        repository?.setUserPrimaryPayment(payment, ResultCallback(setPrimaryPaymentResult, setPrimaryStateLiveData) { payment })
    }

    override fun onCleared() {
        repository?.cancel()
    }

    /** Puts a request's answer (or its error, or the network's failure) into result, and its states into state. */
    private class ResultCallback<T>(
        private val result: MutableLiveData<Result<T>>,
        private val state: MutableLiveData<RestRequestBase.RestState>? = null,
        private val value: (RestResponseBase?) -> T
    ) : RestCallback {
        override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
            result.value = Result.success(value(response))
            return true
        }

        override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
            result.value = Result.failure(Exception(errDesc))
            return true
        }

        override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
            this.state?.value = state
            // QUIT adds a failure to result after the state itself has been posted.
            if (state == RestRequestBase.RestState.QUIT) {
                result.value = Result.failure(Exception(ModuleApplication.getContext().getString(R.string.load_no_network)))
            }
        }
    }
}
