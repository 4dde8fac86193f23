/*
 * Request built from a context alone, with no command, that calls the rental offline-payment-type
 * list endpoint.
 */
package com.taltevo.customsp.rest.customsp

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.rentalv2.RentalListOfflinePaymentTypeRestResponse

class ListOfflinePaymentTypeRequest(context: Context): RestRequestBase(context) {

    /**
     * Sets the endpoint path and the reply class used to parse the result.
     */
    init {
        setOriginApi("/customsp/rental/listOfflinePaymentType")
        setResponseClazz(RentalListOfflinePaymentTypeRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
