package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.CommunityCommand
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumPostsListPostsTypeRestResponse

/**
 * Loads the post types that may be published in the community and app given in CommunityCommand.
 */
class ListPostsTypeRequest(context: Context, cmd: CommunityCommand) : RestRequestBase(context, cmd) {

    init {
        setOriginApi("/customsp/forum/posts/listPostsType")
        // This class must match the path, because ActionsMenuHelper.onRestComplete casts the
        // response to it.
        setResponseClazz(ForumPostsListPostsTypeRestResponse::class.java)
    }
}
