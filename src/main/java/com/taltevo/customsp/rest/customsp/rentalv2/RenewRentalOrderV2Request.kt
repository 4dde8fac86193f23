/*
 * Mirrors the first renewal request with the same RenewRentalOrderCommand but targets the V2 path
 * and expects RentalRenewRentalOrderV2RestResponse; the constructor configures both, and clone
 * just defers to the base class.
 */
package com.taltevo.customsp.rest.customsp.rentalv2

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.rentalv2.RenewRentalOrderCommand

class RenewRentalOrderV2Request : RestRequestBase {
    constructor(context: Context, cmd: RenewRentalOrderCommand) : super(context, cmd) {
        setApi("/evh/rental/renewRentalOrderV2")
        setResponseClazz(RentalRenewRentalOrderV2RestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
