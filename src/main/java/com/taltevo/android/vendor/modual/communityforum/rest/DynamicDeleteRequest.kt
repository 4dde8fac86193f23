/*
 * Sends a PostCommand to the forum dynamic delete endpoint; it sets only the path and registers no
 * response class.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.PostCommand
import com.taltevo.android.volley.vendor.RestRequestBase

class DynamicDeleteRequest(context: Context, dto: PostCommand) : RestRequestBase(context, dto) {

    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/dynamic/delete")
    }
}
