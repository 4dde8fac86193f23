/*
 * Wraps a FindRentalSitesCommand as a base REST request; the constructor sets the site-search path
 * and response class so every instance is configured on creation, and clone simply returns the
 * base copy.
 */
package com.taltevo.customsp.rest.customsp.rentalv2

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand

class RentalFindRentalSitesRequest : RestRequestBase {
    constructor(context: Context, cmd: FindRentalSitesCommand) : super(context, cmd) {
        setApi("/evh/rental/findRentalSites")
        setResponseClazz(RentalFindRentalSitesRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
