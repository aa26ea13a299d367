/*
 * Builds the two payment-code requests with the app's namespace, attaches the caller's callback,
 * and queues them with RestRequestManager under this repository as tag. That is the same tag
 * cancel passes to cancelAll.
 */
package com.taltevo.android.vendor.modual.card.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO
import com.taltevo.rest.promotion.paymentcode.ListUserPaymentsCommand
import com.taltevo.rest.promotion.paymentcode.ListUserPaymentsRequest
import com.taltevo.rest.promotion.paymentcode.SetUserPrimaryPaymentCommand
import com.taltevo.rest.promotion.paymentcode.SetUserPrimaryPaymentRequest

/**
 * Asks the server for the user's ways to pay and makes one of them the one tried first; its requests carry the
 * repository as their tag.
 */
class SettingPriorityPayTypeRepository {

    fun listUserPayments(callback: RestCallback) {
        val command = ListUserPaymentsCommand()
        command.setNamespaceId(TaltevoApp.getBaseConfig().namespace)
        send(ListUserPaymentsRequest(ModuleApplication.getContext(), command), callback)
    }

    fun setUserPrimaryPayment(payment: CodePaymentDTO, callback: RestCallback) {
        val command = SetUserPrimaryPaymentCommand()
        command.setNamespaceId(TaltevoApp.getBaseConfig().namespace)
        // Only the payment's type is sent to name the new primary payment.
        command.setPaymentType(payment.paymentType)
        send(SetUserPrimaryPaymentRequest(ModuleApplication.getContext(), command), callback)
    }

    /**
     * The view model calls this from onCleared.
     */
    fun cancel() {
        RestRequestManager.cancelAll(this)
    }

    private fun send(request: RestRequestBase, callback: RestCallback) {
        request.restCallback = callback
        RestRequestManager.addRequest(request.call(), this)
    }
}
