/*
 * Handles the result of a find-evaluation-by-order-id request on behalf of a
 * WaitingCommentFragment. When the returned evaluation is still in WAITING_EVALUATE status, it
 * opens CommentActivity for that order with the given RentalOrderDTO and finishes the host
 * activity. Otherwise it shows a top warning that the order cannot be evaluated. Request errors
 * that carry a non-blank message are shown in a tip dialog.
 */
package com.taltevo.android.vendor.module.rental.fragment

import com.taltevo.android.vendor.module.rental.RentalUtils
import com.taltevo.android.vendor.module.rental.activity.CommentActivity
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.rentalv2.RentalFindEvaluationByOrderIdRestResponse
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO
import com.taltevo.customsp.rest.rentalv2.UserEvaluationStatusEnum
import com.taltevo.rest.RestResponseBase

class WaitingCommentFragmentFindEvaluationByOrderIdClosure(
    private val fragment: WaitingCommentFragment,
    private val orderDto: RentalOrderDTO
) : RestCallback {
    
    override fun onRestComplete(
        request: RestRequestBase,
        restResponse: RestResponseBase?
    ): Boolean {
        (restResponse as? RentalFindEvaluationByOrderIdRestResponse)?.let { response ->
            val evaluationDTO = response.response
            // Both the returned status and the enum code are converted with toInt, so the
            // comparison is on numeric value rather than on the original number types.
            if (evaluationDTO.status?.toInt() == UserEvaluationStatusEnum.WAITING_EVALUATE.code?.toInt()) {
                CommentActivity.actionActivity(
                    fragment.requireContext(),
                    evaluationDTO.orderId!!.toLong(),
                    orderDto
                )
                // fragment.activity is null when the fragment is detached, and then nothing is
                // finished.
                fragment.activity?.finish()
            } else {
                fragment.showWarningTopTip("订单不可评价")
            }
        }
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
    
    }

    override fun onRestError(
        request: RestRequestBase,
        errorCode: Int,
        message: String?
    ): Boolean {
        // Null or blank messages show no dialog, so such errors pass without feedback.
        if (!message.isNullOrBlank()) {
            RentalUtils.showTipDialogWithoutTitle(fragment.context, message)
        }
        return true
    }
}
