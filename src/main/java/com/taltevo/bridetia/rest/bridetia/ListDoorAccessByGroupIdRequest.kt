/*
 * Sends a ListDoorAccessByGroupIdCommand to /bridetia/listDoorAccessByGroupId and expects
 * ListDoorAccessByGroupIdRestResponse; init configures both, and clone defers to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListDoorAccessByGroupIdRequest(context: Context, cmd: ListDoorAccessByGroupIdCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/listDoorAccessByGroupId")
        setResponseClazz(ListDoorAccessByGroupIdRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
