/*
 * Defines the request that edits an existing general idiom: the caller's UpdateCommand goes to
 * RestRequestBase, and init sets the update endpoint and a StringRestResponse reply.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.rest

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse
import com.taltevo.rest.generalIdiom.UpdateCommand

/**
 *
 *  修改常用语请求
 *
 */
class UpdateGeneralIdiomRequest(
    context: Context,
    command: UpdateCommand
) :
    RestRequestBase(context, command) {

    init {
        setApi("/evh/generalIdiom/update")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
