/*
 * Creates or updates a forum vote through the vote addOrUpdate endpoint and expects a
 * ForumVoteAddOrUpdateRestResponse.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumVoteAddOrUpdateRestResponse
import com.taltevo.customsp.rest.forum.dto.AddOrUpdateVoteDTO

/**
 * This is the only request here that accepts a nullable Context, and it passes that Context to
 * RestRequestBase as given.
 */
class VoteAddOrUpdateRequest(context: Context?, cmd: AddOrUpdateVoteDTO) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/vote/addOrUpdate")
        setResponseClazz(ForumVoteAddOrUpdateRestResponse::class.java)
    }
}
