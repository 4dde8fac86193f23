/*
 * Sends an AddOrUpdateDynamicDTO to the forum dynamic addOrUpdate endpoint.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumDynamicAddOrUpdateRestResponse
import com.taltevo.customsp.rest.forum.dto.AddOrUpdateDynamicDTO

class DynamicAddOrUpdateRequest(context: Context, cmd: AddOrUpdateDynamicDTO) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Because both values are set in init, each instance targets this path and expects
     * ForumDynamicAddOrUpdateRestResponse from construction on.
     */
    init {
        setOriginApi("/customsp/forum/dynamic/addOrUpdate")
        setResponseClazz(ForumDynamicAddOrUpdateRestResponse::class.java)
    }
}
