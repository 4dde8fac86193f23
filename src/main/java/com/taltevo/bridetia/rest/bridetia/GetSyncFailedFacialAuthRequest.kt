/*
 * Sends a SyncFailedFacialAuthCommand to /bridetia/getSyncFailedFacialAuthStatus, a path that adds
 * a Status suffix to the class name, and parses the reply as ByteRestResponse; clone defers to the
 * superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetSyncFailedFacialAuthRequest(context: Context, cmd:SyncFailedFacialAuthCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getSyncFailedFacialAuthStatus")
        setResponseClazz(ByteRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
