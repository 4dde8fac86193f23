/*
 * Builds a request with no command for /bridetia/getBridetiaMsgCmd, whose reply is parsed as
 * ActivingRestResponse; configuration happens in init, and clone defers to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetBridetiaMsgCmdRequest(context: Context) : RestRequestBase(context) {

    init {
        setApi("/bridetia/getBridetiaMsgCmd")
        setResponseClazz(ActivingRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
