/*
 * Sends a ListDoorAccessPasswordsCommand to /bridetia/listDoorAccessPasswords and expects
 * ListDoorAccessPasswordsRestResponse; both are set in init, and clone defers to RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListDoorAccessPasswordsRequest(context: Context, cmd:ListDoorAccessPasswordsCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/listDoorAccessPasswords")
        setResponseClazz(ListDoorAccessPasswordsRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
