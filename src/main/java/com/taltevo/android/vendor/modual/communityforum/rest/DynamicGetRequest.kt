/*
 * Fetches one forum dynamic by sending a PostCommand to the dynamic get endpoint, with
 * ForumDynamicGetRestResponse registered as the reply type.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.PostCommand
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumDynamicGetRestResponse

class DynamicGetRequest(context: Context, cmd: PostCommand) : RestRequestBase(context, cmd) {

    /**
     * Public so callers can copy the request; the result comes straight from RestRequestBase.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/dynamic/get")
        setResponseClazz(ForumDynamicGetRestResponse::class.java)
    }
}
