/*
 * Sends a GetDoorAccessByIdCommand to the admin path /bridetia/admin/getDoorAccessById, reusing
 * GetDoorAccessAdminInfoRestResponse as its reply type; init sets both, and clone defers to
 * RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetDoorAccessByIdRequest(context: Context, cmd:GetDoorAccessByIdCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/admin/getDoorAccessById")
        setResponseClazz(GetDoorAccessAdminInfoRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
