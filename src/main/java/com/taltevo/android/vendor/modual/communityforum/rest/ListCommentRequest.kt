/*
 * Lists forum comments by sending a ListCommentDTO to the listComment endpoint, with
 * ForumPostsListCommentRestResponse registered for the reply.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListCommentRestResponse
import com.taltevo.customsp.rest.forum.dto.ListCommentDTO

class ListCommentRequest(context: Context, cmd: ListCommentDTO) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * The DTO is handed straight to RestRequestBase; this class adds only the path and the reply
     * type.
     */
    init {
        setOriginApi("/customsp/forum/posts/listComment")
        setResponseClazz(ForumPostsListCommentRestResponse::class.java)
    }
}
