/*
 * Sends a PollVoteDTO to the forum vote poll endpoint.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumVoteGetRestResponse
import com.taltevo.customsp.rest.forum.dto.PollVoteDTO

class VotePollRequest(context: Context, cmd: PollVoteDTO) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/vote/poll")
        // The reply shares ForumVoteGetRestResponse with VoteGetRequest, so one parsed type serves
        // both the fetch and the poll.
        setResponseClazz(ForumVoteGetRestResponse::class.java)
    }
}
