/*
 * Describes the REST request that lists the user's payment codes. It is built from a context alone
 * and declares ListUserPaymentsRestResponse as its reply type.
 */
package com.taltevo.android.vendor.modual.card.request.prmt

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.promotion.paymentcode.ListUserPaymentsRestResponse

class ListUserPaymentsRequest(context: Context) : RestRequestBase(context) {

    override fun clone(): Any {
        return super.clone()
    }

    init {
        api = "/prmt/paymentcode/listUserPayments"
        setResponseClazz(ListUserPaymentsRestResponse::class.java)
    }
}
