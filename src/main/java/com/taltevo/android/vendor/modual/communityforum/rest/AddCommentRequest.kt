/*
 * Sends an AddCommentDTO to the forum addComment endpoint and registers
 * ForumPostsAddCommentRestResponse as the reply type.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumPostsAddCommentRestResponse
import com.taltevo.customsp.rest.forum.dto.AddCommentDTO

/**
 * localId is never passed to RestRequestBase, so it stays on this object only, where whoever holds
 * the request can read or change it.
 */
class AddCommentRequest(context: Context, cmd: AddCommentDTO, var localId: Int) : RestRequestBase(context, cmd) {
    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setOriginApi("/customsp/forum/posts/addComment")
        setResponseClazz(ForumPostsAddCommentRestResponse::class.java)
    }
}
