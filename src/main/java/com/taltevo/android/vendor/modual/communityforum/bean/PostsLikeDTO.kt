package com.taltevo.android.vendor.modual.communityforum.bean

/**
 * Likes or cancels the like of one post.
 */
class PostsLikeDTO(var postsId: Long?, var userId: Long?, var appId: Long?)
