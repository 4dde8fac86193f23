/*
 * Builds a request with no command for /bridetia/getPhotoSyncResult, whose reply is parsed as
 * GetPhotoSyncResultRestResponse; init configures both, and clone defers to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetPhotoSyncResultRequest(context: Context) : RestRequestBase(context) {

    init {
        setApi("/bridetia/getPhotoSyncResult")
        setResponseClazz(GetPhotoSyncResultRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
