/*
 * Sends a ListDoorAccessGroupCommand to /bridetia/listDoorAccessGroup and expects
 * ListDoorAccessGroupRestResponse; init sets the path and reply class, and clone defers to the
 * superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListDoorAccessGroupRequest(context: Context, cmd: ListDoorAccessGroupCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/listDoorAccessGroup")
        setResponseClazz(ListDoorAccessGroupRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
