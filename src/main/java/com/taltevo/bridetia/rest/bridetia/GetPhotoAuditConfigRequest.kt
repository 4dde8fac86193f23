/*
 * Sends a SwitchPhotoAuditConfigCommand, imported from the face subpackage, to
 * /bridetia/getPhotoAuditConfig and expects GetPhotoAuditConfigRestResponse; init configures the
 * path and reply type, and clone defers to RestRequestBase.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.bridetia.rest.bridetia.face.SwitchPhotoAuditConfigCommand
import com.taltevo.android.volley.vendor.RestRequestBase

class GetPhotoAuditConfigRequest(context: Context, cmd:SwitchPhotoAuditConfigCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/getPhotoAuditConfig")
        setResponseClazz(GetPhotoAuditConfigRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
