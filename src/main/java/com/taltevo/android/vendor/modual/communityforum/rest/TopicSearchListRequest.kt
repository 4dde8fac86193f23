/*
 * Searches forum topics by sending a SearchTopicDTO to the searchList endpoint, with
 * ForumTopicSearchListRestResponse registered for the reply.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumTopicSearchListRestResponse
import com.taltevo.customsp.rest.forum.dto.SearchTopicDTO

class TopicSearchListRequest(context: Context, cmd: SearchTopicDTO) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * It holds no view object to update, so it has no onBackgroundResult override.
     */
    init {
        setOriginApi("/customsp/forum/topic/searchList")
        setResponseClazz(ForumTopicSearchListRestResponse::class.java)
    }
}
