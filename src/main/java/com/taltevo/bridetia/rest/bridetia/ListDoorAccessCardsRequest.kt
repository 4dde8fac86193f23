/*
 * Sends a ListDoorAccessCardCommand to /bridetia/card/listDoorAccessCards and expects
 * ListDoorAccessCardsRestResponse; init sets both, and clone defers to RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListDoorAccessCardsRequest(context: Context, cmd:ListDoorAccessCardCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/card/listDoorAccessCards")
        setResponseClazz(ListDoorAccessCardsRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
