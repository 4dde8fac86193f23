/*
 * Sends a ListDoorAccessQRKeyNewCommand to /bridetia/listDoorAccessQRKeyNew and expects
 * ListDoorAccessQRKeyNewRestResponse; the constructor accepts a null command and passes it
 * straight to the base.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListDoorAccessQRKeyNewRequest(context: Context, command: ListDoorAccessQRKeyNewCommand?)
    : RestRequestBase(context, command) {

    init {
        setApi("/bridetia/listDoorAccessQRKeyNew")
        setResponseClazz(ListDoorAccessQRKeyNewRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
