/*
 * Builds a request with no command for the /bridetia/getActiveIntroUrl path, expecting a
 * StringRestResponse; init sets both on the base, and clone simply defers to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse

class GetActiveIntroUrlRequest(context: Context) : RestRequestBase(context) {

    init {
        setApi("/bridetia/getActiveIntroUrl")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
