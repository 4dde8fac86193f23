/*
 * Likes a forum post and, in onBackgroundResult, marks the held PostsVO as liked and raises its
 * like count by one; a null PostsVO is skipped.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.PostsLikeDTO
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.forum.vo.PostsVO

class PostsLikeRequest(context: Context, cmd: PostsLikeDTO, var mPostsVO: PostsVO?) : RestRequestBase(context, cmd) {
    public override fun clone(): Any {
        return super.clone()
    }

    override fun onBackgroundResult() {
        super.onBackgroundResult()
        mPostsVO?.let {
            it.isLike = 1
            // A null count counts as 0, so it becomes 1, and 5 becomes 6; there is no upper clamp.
            var likeCount: Int = it.likeCount ?: 0
            it.likeCount =++likeCount
        }
    }

    init {
        setOriginApi("/customsp/forum/posts/like")
    }
}
