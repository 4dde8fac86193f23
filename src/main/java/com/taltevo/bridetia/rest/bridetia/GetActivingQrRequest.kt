/*
 * Builds a request from a DoorAccessActivingV2Command for /bridetia/getActivingQr, registering
 * GetActivingQrRestResponse as the reply type in init; clone defers to RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetActivingQrRequest(context: Context, cmd:DoorAccessActivingV2Command) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getActivingQr")
        setResponseClazz(GetActivingQrRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
