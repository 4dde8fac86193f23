/*
 * Sends a ListDoorAccessCardAuthCommand to /bridetia/card/listDoorAccessCardAuths under the card
 * subpath and expects ListDoorAccessCardAuthsRestResponse; clone defers to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListDoorAccessCardAuthsRequest(context: Context, cmd:ListDoorAccessCardAuthCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/card/listDoorAccessCardAuths")
        setResponseClazz(ListDoorAccessCardAuthsRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
