/*
 * Sends a GetShortMessageCommand to /bridetia/getShortMessages and expects
 * GetShortMessagesRestResponse; init sets the path and reply class, and clone defers to the
 * superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetShortMessagesRequest(context: Context, cmd:GetShortMessageCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getShortMessages")
        setResponseClazz(GetShortMessagesRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
