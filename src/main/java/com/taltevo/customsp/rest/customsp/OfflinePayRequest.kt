/*
 * Request that posts a GetRentalBillPayInfoCommand to the rental offline-pay endpoint and reads
 * the reply as a StringRestResponse.
 */
package com.taltevo.customsp.rest.customsp

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.rentalv2.GetRentalBillPayInfoCommand
import com.taltevo.rest.StringRestResponse

class OfflinePayRequest(context: Context, cmd: GetRentalBillPayInfoCommand): RestRequestBase(context, cmd) {

    init {
        setOriginApi("/customsp/rental/offlinePay")
        setResponseClazz(StringRestResponse::class.java)
    }

    /**
     * clone only defers to the base class and adds no fields of its own.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
