/*
 * Defines the request that changes the order of general idioms: the caller's ResetOrdersCommand
 * goes to RestRequestBase, while init sets the resetOrders endpoint and expects a
 * StringRestResponse.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.rest

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse
import com.taltevo.rest.generalIdiom.ResetOrdersCommand

/**
 *
 *  调整常用语排列顺序请求
 *
 */
class ResetGeneralIdiomOrdersRequest(
    context: Context,
    command: ResetOrdersCommand
) :
    RestRequestBase(context, command) {

    init {
        setApi("/evh/generalIdiom/resetOrders")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
