/*
 * Sends a GetDoorAccessByHardwareIdCommand to /bridetia/getDoorAccessByHardwareId and expects
 * GetDoorAccessByHardwareIdRestResponse; init sets the path and reply class, while clone only
 * defers to the superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetDoorAccessByHardwareIdRequest(context: Context, cmd:GetDoorAccessByHardwareIdCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getDoorAccessByHardwareId")
        setResponseClazz(GetDoorAccessByHardwareIdRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
