/*
 * Sends a ListDoorAccessByUserCommand to /bridetia/listDoorAccessByUser and expects
 * ListDoorAccessByUserRestResponse; the path and reply type are set in init, and clone defers to
 * RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListDoorAccessByUserRequest(context: Context, cmd: ListDoorAccessByUserCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/listDoorAccessByUser")
        setResponseClazz(ListDoorAccessByUserRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
