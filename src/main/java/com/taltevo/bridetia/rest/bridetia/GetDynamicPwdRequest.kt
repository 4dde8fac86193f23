/*
 * Sends a ThirdPartCustomConfigCommand to /bridetia/thirdPartCustomConfig/getDynamicPwd and parses
 * the reply as ThirdPartCustomConfigRestResponse; both are set in init, and clone defers to the
 * superclass.
 */
package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetDynamicPwdRequest(context: Context, cmd:ThirdPartCustomConfigCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/bridetia/thirdPartCustomConfig/getDynamicPwd")
        setResponseClazz(ThirdPartCustomConfigRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
