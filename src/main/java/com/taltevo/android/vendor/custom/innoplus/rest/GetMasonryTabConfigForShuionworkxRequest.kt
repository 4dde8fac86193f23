/*
 * Defines a request for the masonry tab configuration: the init block sets a fixed API path and
 * GetMasonryTabConfigForShuionworkxRestResponse as the response class, and sending and parsing are
 * left to RestRequestBase.
 */
package com.taltevo.android.vendor.custom.innoplus.rest

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.launchpad.GetMasonryTabConfigForShuionworkxRestResponse

class GetMasonryTabConfigForShuionworkxRequest(context: Context?) :
    RestRequestBase(context) {

    init {
        setApi("/evh/launchpad/getMasonryTabConfigForShuionworkx")
        setResponseClazz(GetMasonryTabConfigForShuionworkxRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
