/*
 * Fetches one forum topic by sending a TopicCommand to the topic get endpoint, with
 * ForumTopicGetRestResponse registered as the reply type in init.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.TopicCommand
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumTopicGetRestResponse

class TopicGetRequest(context: Context, cmd: TopicCommand) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/topic/get")
        setResponseClazz(ForumTopicGetRestResponse::class.java)
    }
}
