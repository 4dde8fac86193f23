/*
 * Searches forum posts by sending a SearchPostsDTO to the posts list endpoint, with
 * ForumPostsListRestResponse registered as the reply type.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListRestResponse
import com.taltevo.customsp.rest.forum.dto.SearchPostsDTO

class PostsListRequest(context: Context, cmd: SearchPostsDTO) : RestRequestBase(context, cmd) {

    /**
     * Public so callers can copy the request; the copy comes from RestRequestBase.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/posts/list")
        setResponseClazz(ForumPostsListRestResponse::class.java)
    }
}
