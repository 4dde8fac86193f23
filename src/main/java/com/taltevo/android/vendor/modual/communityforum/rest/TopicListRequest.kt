/*
 * Lists forum topics by sending a ListTopicDTO to the topic list endpoint, with
 * ForumTopicListRestResponse registered as the reply type.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumTopicListRestResponse
import com.taltevo.customsp.rest.forum.dto.ListTopicDTO

class TopicListRequest(context: Context, cmd: ListTopicDTO) : RestRequestBase(context, cmd) {

    /**
     * Public copy hook that returns the base class result as is.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/topic/list")
        setResponseClazz(ForumTopicListRestResponse::class.java)
    }
}
