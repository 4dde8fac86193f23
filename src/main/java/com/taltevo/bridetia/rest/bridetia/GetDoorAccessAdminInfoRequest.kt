/*
 * Wraps a GetDoorAccessByIdCommand in a request to /bridetia/getDoorAccessAdminInfo, with
 * GetDoorAccessAdminInfoRestResponse as the reply type, the same pairing the admin
 * getDoorAccessById request uses.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetDoorAccessAdminInfoRequest(context: Context, cmd:GetDoorAccessByIdCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getDoorAccessAdminInfo")
        setResponseClazz(GetDoorAccessAdminInfoRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
