/*
 * Sends a ListAesUserKeyByUserCommand to /bridetia/listUserAuth, a path that does not match the
 * class name, and parses the reply as ListUserAuthRestResponse; clone defers to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListAesUserKeyByUserRequest(context: Context, cmd: ListAesUserKeyByUserCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/listUserAuth")
        setResponseClazz(ListUserAuthRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
