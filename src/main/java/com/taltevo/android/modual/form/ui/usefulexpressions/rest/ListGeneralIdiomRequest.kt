/*
 * Defines the request that fetches the general idiom list; only a Context reaches RestRequestBase,
 * so no command is supplied, and replies are parsed as GeneralIdiomListRestResponse.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.rest

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.corebase.rest.generalIdiom.GeneralIdiomListRestResponse

/**
 *
 * 获取常用语列表请求
 *
 */
class ListGeneralIdiomRequest(
    context: Context
) :
    RestRequestBase(context) {

    init {
        setApi("/evh/generalIdiom/list")
        setResponseClazz(GeneralIdiomListRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
