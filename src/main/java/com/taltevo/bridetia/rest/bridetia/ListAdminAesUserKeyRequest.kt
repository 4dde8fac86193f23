/*
 * Sends a ListAdminAesUserKeyCommand to /bridetia/listAdminAesUserKey and expects
 * ListAdminAesUserKeyRestResponse; init sets both the path and the reply class, and clone defers
 * to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListAdminAesUserKeyRequest(context: Context, cmd: ListAdminAesUserKeyCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/listAdminAesUserKey")
        setResponseClazz(ListAdminAesUserKeyRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
