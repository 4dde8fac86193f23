/*
 * Describes a REST call that sends a LifangCheckAuthCommand to the Lifang user-auth check path and
 * decodes the reply as LifangCheckUserAuthRestResponse; clone is public and defers to the base.
 */
package com.taltevo.android.rest.bridetia.lifang

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.lifang.LifangCheckAuthCommand
import com.taltevo.bridetia.rest.bridetia.lifang.LifangCheckUserAuthRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase

class LifangCheckAuthRequest(context: Context, cmd: LifangCheckAuthCommand) : RestRequestBase(context, cmd) {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setApi("/bridetia/lifang/checkUserAuth")
        setResponseClazz(LifangCheckUserAuthRestResponse::class.java)
    }
}
