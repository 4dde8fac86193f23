/*
 * Builds a request with no command for /bridetia/getActiveIntroUrl with one more path segment
 * appended, expecting a StringRestResponse like GetActiveIntroUrlRequest; clone defers to the
 * superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse

class GetMoredianActiveIntroUrlRequest(context: Context) : RestRequestBase(context) {

    init {
        setApi("/bridetia/getActiveIntroUrl/moredian")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
