package com.taltevo.android.vendor.modual.communityforum.bean

/**
 * Deletes one comment of a post.
 */
class DeleteCommentCommand(var postsId: Long?, var id: Long?)
