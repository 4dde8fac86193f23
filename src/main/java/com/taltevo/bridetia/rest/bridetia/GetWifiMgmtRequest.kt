package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

/**
 * The path is getWifiMgmtCmd, and the reply shares ActivingRestResponse with
 * GetBridetiaMsgCmdRequest.
 */
class GetWifiMgmtRequest(context: Context, cmd:BridetiaMgmtCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getWifiMgmtCmd")
        setResponseClazz(ActivingRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
