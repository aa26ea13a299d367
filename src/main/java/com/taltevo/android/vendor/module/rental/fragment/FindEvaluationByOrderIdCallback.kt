/*
 * Looks up one order's evaluation and decides where the user goes next. It holds the list fragment
 * and the order from the tapped item. On completion it opens the comment screen and closes the
 * host activity only when the evaluation's status still equals the waiting-to-evaluate code.
 * Otherwise it shows a warning tip on the fragment. On error it shows the returned message in a
 * tip dialog.
 */
package com.taltevo.android.vendor.module.rental.fragment

import com.taltevo.android.app.StringFog
import com.taltevo.android.vendor.module.rental.RentalUtils
import com.taltevo.android.vendor.module.rental.activity.CommentActivity
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindEvaluationByOrderIdRestResponse
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO
import com.taltevo.customsp.rest.rentalv2.UserEvaluationStatusEnum
import com.taltevo.rest.RestResponseBase

class FindEvaluationByOrderIdCallback(private val fragment: WaitingCommentFragment, private val orderDto: RentalOrderDTO): RestCallback {
    override fun onRestError(
        restRequest: RestRequestBase?,
        errorCode: Int,
        tipDialogIfErrorMsg: String?
    ): Boolean {
        // A null or blank message shows no dialog, so the failure passes silently.
        if (!tipDialogIfErrorMsg.isNullOrBlank()) {
            RentalUtils.showTipDialogWithoutTitle(fragment.context, tipDialogIfErrorMsg)
        }
        return true
    }

    override fun onRestStateChanged(
        restRequest: RestRequestBase?,
        state: RestRequestBase.RestState?
    ) {
    }

    override fun onRestComplete(
        restRequest: RestRequestBase?,
        restResponseBase: RestResponseBase?
    ): Boolean {
        restResponseBase?.let {
            // Responses of any other type are ignored and nothing is shown.
            if (it is RentalFindEvaluationByOrderIdRestResponse) {
                val evaluationDTO = it.response
                // Both sides are converted with toInt on nullable values, so a null status matches
                // only if the enum's code is also null.
                if (evaluationDTO.status?.toInt() == UserEvaluationStatusEnum.WAITING_EVALUATE.code?.toInt()) {
                    // The order passed on is the one from the tapped list item, not one taken from
                    // this response.
                    CommentActivity.actionActivity(fragment.requireContext(), evaluationDTO.orderId, orderDto)
                    // Finishing the host activity leaves the waiting list behind once the comment
                    // screen opens.
                    fragment.activity?.finish()
                } else {
                    fragment.showWarningTopTip(StringFog.decrypt("stvNqeT7vs3iqebBstrrqNLZ"))
                }
            }
        }
        return true
    }
}
