/*
 * Describes the REST request that sends a SetUserPrimaryPaymentCommand to mark one payment as
 * primary. Unlike the listing request, it sets no response class.
 */
package com.taltevo.android.vendor.modual.card.request.prmt

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.promotion.paymentcode.SetUserPrimaryPaymentCommand

class SetUserPrimaryPaymentRequest(context: Context, command: SetUserPrimaryPaymentCommand) :
    RestRequestBase(context, command) {

    override fun clone(): Any {
        return super.clone()
    }

    init {
        api = "/prmt/paymentcode/setUserPrimaryPayment"
    }
}
