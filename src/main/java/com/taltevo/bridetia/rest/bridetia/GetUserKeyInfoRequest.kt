/*
 * Sends a GetUserKeyInfoCommand to /bridetia/getUserKeyInfo and expects
 * GetUserKeyInfoRestResponse; both are registered in init, and clone defers to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetUserKeyInfoRequest(context: Context, cmd:GetUserKeyInfoCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getUserKeyInfo")
        setResponseClazz(GetUserKeyInfoRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
