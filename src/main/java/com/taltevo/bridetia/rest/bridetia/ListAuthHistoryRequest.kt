/*
 * Sends a ListDoorAuthCommand to /bridetia/listAuthHistory and expects
 * ListAuthHistoryRestResponse; init sets the path and reply type, and clone defers to
 * RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListAuthHistoryRequest(context: Context, cmd: ListDoorAuthCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/listAuthHistory")
        setResponseClazz(ListAuthHistoryRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
