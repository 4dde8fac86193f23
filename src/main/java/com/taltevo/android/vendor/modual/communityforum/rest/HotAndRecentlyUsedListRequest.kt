/*
 * Calls the topic hotAndRecentlyUsedList endpoint with a TopicHotCommand and expects a
 * ForumTopicHotAndRecentlyUsedListRestResponse.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.TopicHotCommand
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumTopicHotAndRecentlyUsedListRestResponse

/**
 * Takes the same TopicHotCommand type as TopicHotListRequest, so one command type can drive either
 * list; only the path and the reply type differ.
 */
class HotAndRecentlyUsedListRequest(context: Context, cmd: TopicHotCommand) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/topic/hotAndRecentlyUsedList")
        setResponseClazz(ForumTopicHotAndRecentlyUsedListRestResponse::class.java)
    }
}
