/*
 * Passes a GetUserLogonSettingsCommand to the base request under a /user path instead of /evh. The
 * constructor sets the path and response class, and clone defers to the base.
 */
package com.taltevo.user.rest.user

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.user.user.GetUserLogonSettingsCommand

class GetUserLogonSettingsRequest : RestRequestBase {

    constructor(context: Context, cmd: GetUserLogonSettingsCommand) : super(context, cmd) {
        setApi("/user/getUserLogonSettings")
        setResponseClazz(GetUserLogonSettingsRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
