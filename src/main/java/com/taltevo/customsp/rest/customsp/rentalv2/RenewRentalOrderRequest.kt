/*
 * Wraps a RenewRentalOrderCommand in a base REST request for the first renewal endpoint; the
 * constructor fixes the path and the response class, so each instance is ready when created, and
 * clone only returns the base copy.
 */
package com.taltevo.customsp.rest.customsp.rentalv2

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.rentalv2.RenewRentalOrderCommand

class RenewRentalOrderRequest : RestRequestBase {
    constructor(context: Context, cmd: RenewRentalOrderCommand) : super(context, cmd) {
        setApi("/evh/rental/renewRentalOrder")
        setResponseClazz(RentalRenewRentalOrderRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
