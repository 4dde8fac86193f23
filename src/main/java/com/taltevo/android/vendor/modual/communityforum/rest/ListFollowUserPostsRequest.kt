/*
 * Lists posts through the v2 listFollowUserPosts endpoint, sending a SearchPostsDTO.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListRestResponse
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO

class ListFollowUserPostsRequest(context: Context, cmd: SearchPostsDTO) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/v2/listFollowUserPosts")
        // Uses the same SearchPostsDTO and ForumPostsListRestResponse as PostsListRequest, so
        // results from both arrive as the same type; only the path differs.
        setResponseClazz(ForumPostsListRestResponse::class.java)
    }
}
