/*
 * Unfollows a topic and, in onBackgroundResult, clears the follow flag on the stored TopicVO and
 * removes one follower, changing the caller's own object.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.TopicFollowCommand
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.forum.vo.TopicVO

class TopicUnFollowRequest(context: Context, cmd: TopicFollowCommand, topicVO: TopicVO) : RestRequestBase(context, cmd) {
    private var topicVO: TopicVO? = topicVO

    public override fun clone(): Any {
        return super.clone()
    }

    override fun onBackgroundResult() {
        super.onBackgroundResult()
        topicVO?.let {
            it.isFollow = 0
            // A null count reads as 0 and the result never drops below 0, so 1 becomes 0 while 0
            // or null stays 0.
            var followCount: Int = it.followCount ?: 0
            followCount--
            it.followCount = if (followCount <= 0) 0 else followCount
        }
    }

    init {
        setOriginApi("/customsp/forum/topic/unFollow")
    }
}
