/*
 * Builds a request with no command for /bridetia/listBusAccessQRKey, parsed as
 * ListDoorAccessQRKeyRestResponse, the same reply type that ListDoorAccessQRKeyRequest uses, and
 * carries a caller-set isInitLoad flag that starts false.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListBusAccessQRKeyRequest(context: Context) : RestRequestBase(context) {

    init {
        setApi("/bridetia/listBusAccessQRKey")
        setResponseClazz(ListDoorAccessQRKeyRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    var isInitLoad = false
}
