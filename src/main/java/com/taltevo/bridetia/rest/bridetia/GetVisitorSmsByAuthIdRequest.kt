/*
 * Sends a GetVisitorByAuthIdCommand to /bridetia/getVisitorSmsByAuthId and takes the reply as a
 * StringRestResponse; the path and reply type are set in init, and clone defers to
 * RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse

class GetVisitorSmsByAuthIdRequest(context: Context, cmd:GetVisitorByAuthIdCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getVisitorSmsByAuthId")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
