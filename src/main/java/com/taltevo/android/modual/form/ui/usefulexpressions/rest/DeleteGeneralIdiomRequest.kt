/*
 * Defines the request that deletes one general idiom: the caller's DeleteCommand is handed to
 * RestRequestBase, and the init block fixes the delete endpoint and a StringRestResponse reply
 * type.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.rest

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.StringRestResponse
import com.taltevo.rest.generalIdiom.DeleteCommand

class DeleteGeneralIdiomRequest(
    context: Context,
    command: DeleteCommand
) :
    RestRequestBase(context, command) {

    init {
        setApi("/evh/generalIdiom/delete")
        setResponseClazz(StringRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
