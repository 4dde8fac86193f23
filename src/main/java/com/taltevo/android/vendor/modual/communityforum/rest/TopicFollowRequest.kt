/*
 * Follows a topic and, in onBackgroundResult, sets the follow flag on the stored TopicVO to 1 and
 * adds one follower, changing the caller's own object.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.TopicFollowCommand
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.forum.vo.TopicVO

class TopicFollowRequest(context: Context, cmd: TopicFollowCommand, topicVO: TopicVO) : RestRequestBase(context, cmd) {
    private var topicVO: TopicVO? = topicVO

    public override fun clone(): Any {
        return super.clone()
    }

    override fun onBackgroundResult() {
        // The base handler runs first, then the topic is updated.
        super.onBackgroundResult()
        topicVO?.let {
            it.isFollow = 1
            // A null count reads as 0, giving 1, and 4 becomes 5.
            var followCount: Int = it.followCount ?: 0
            it.followCount = ++followCount
        }
    }

    init {
        setOriginApi("/customsp/forum/topic/follow")
    }
}
