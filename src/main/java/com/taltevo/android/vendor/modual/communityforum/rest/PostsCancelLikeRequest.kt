/*
 * Cancels a like on a forum post and, in onBackgroundResult, marks the held PostsVO as unliked
 * with one fewer like; a null PostsVO is skipped.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.PostsLikeDTO
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.forum.vo.PostsVO

class PostsCancelLikeRequest(context: Context, cmd: PostsLikeDTO, var mPostsVO: PostsVO?) : RestRequestBase(context, cmd) {
    public override fun clone(): Any {
        return super.clone()
    }

    override fun onBackgroundResult() {
        super.onBackgroundResult()
        mPostsVO?.let {
            it.isLike = 0
            // A null count reads as 0 and the result is clamped at 0, so 3 becomes 2 while 0 or
            // null ends at 0.
            var likeCount: Int = it.likeCount ?: 0
            likeCount--
            it.likeCount = if (likeCount > 0) likeCount else 0
        }
    }

    init {
        setOriginApi("/customsp/forum/posts/cancelLike")
    }
}
