/*
 * Defines the request that adds a new general idiom: the SaveCommand built by the caller is passed
 * to RestRequestBase, and init sets the save endpoint and a StringRestResponse reply.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.rest

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse
import com.taltevo.rest.generalIdiom.SaveCommand

/**
 *
 * 新增常用语请求
 *
 */
class SaveGeneralIdiomRequest(
    context: Context,
    command: SaveCommand
) :
    RestRequestBase(context, command) {

    init {
        setApi("/evh/generalIdiom/save")
        setResponseClazz(StringRestResponse::class.java)
    }

    /**
     * Public clone that returns whatever RestRequestBase's clone produces, with no extra copying
     * done here.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
