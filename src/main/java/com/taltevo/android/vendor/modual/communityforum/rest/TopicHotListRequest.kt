/*
 * Requests the hot topic list by sending a TopicHotCommand to the hotList endpoint and expects a
 * ForumTopicHotListRestResponse.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.TopicHotCommand
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumTopicHotListRestResponse

class TopicHotListRequest(context: Context, cmd: TopicHotCommand) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The path and reply type are fixed at construction; only the command varies from one request
     * to the next.
     */
    init {
        setOriginApi("/customsp/forum/topic/hotList")
        setResponseClazz(ForumTopicHotListRestResponse::class.java)
    }
}
