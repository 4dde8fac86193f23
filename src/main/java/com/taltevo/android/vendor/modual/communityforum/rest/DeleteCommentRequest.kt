/*
 * Sends a DeleteCommentCommand to the forum deleteComment endpoint.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.DeleteCommentCommand
import com.taltevo.android.volley.vendor.RestRequestBase

class DeleteCommentRequest(context: Context, cmd: DeleteCommentCommand) : RestRequestBase(context, cmd) {
    
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Only the path is set here; no response class is registered, so that setting is left to
     * RestRequestBase.
     */
    init {
        setOriginApi("/customsp/forum/posts/deleteComment")
    }
}
