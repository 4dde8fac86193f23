/*
 * Sends a GetPrivatePolicyCommand to /bridetia/getPrivatePolicy and takes the reply as a
 * StringRestResponse; the path and reply type are set in init, and clone defers to
 * RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse

class GetPrivatePolicyRequest(context: Context, cmd:GetPrivatePolicyCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getPrivatePolicy")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
