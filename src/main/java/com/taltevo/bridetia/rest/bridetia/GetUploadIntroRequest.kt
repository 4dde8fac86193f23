/*
 * Builds a request with no command for /bridetia/getUploadIntro that expects a StringRestResponse;
 * init sets the path and reply type, and clone defers to RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse

class GetUploadIntroRequest(context: Context) : RestRequestBase(context) {

    init {
        setApi("/bridetia/getUploadIntro")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
