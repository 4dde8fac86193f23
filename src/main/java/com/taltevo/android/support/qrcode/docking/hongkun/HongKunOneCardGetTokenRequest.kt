/*
 * Defines the REST request that sends a one-card token command to the getToken docking endpoint
 * and parses the reply as a one-card token response.
 */
package com.taltevo.android.support.qrcode.docking.hongkun

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.galtemex.rest.ns.hongkun.HongkunOneCardTokenCommand
import com.taltevo.galtemex.rest.ns.hongkun.HongkunOneCardTokenRestResponse

class HongKunOneCardGetTokenRequest(context: Context, command: HongkunOneCardTokenCommand)
    : RestRequestBase(context, command) {

    init {
        setApi("/vdocking/ns/hongkun/oneCard/getToken")
        setResponseClazz(HongkunOneCardTokenRestResponse::class.java)
    }

    override fun clone(): Any {
        return super.clone()
    }
}
