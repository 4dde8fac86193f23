/*
 * Calls the getPostsConf endpoint with a CommunityCommand body and registers
 * ForumPostsGetPostsConfRestResponse as the reply type.
 */
package com.taltevo.android.vendor.modual.communityforum.rest

import android.content.Context

import com.taltevo.android.vendor.modual.communityforum.bean.CommunityCommand
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.customsp.forum.ForumPostsGetPostsConfRestResponse

class GetPostsConfRequest(context: Context, cmd: CommunityCommand) : RestRequestBase(context, cmd) {

    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Both settings are made in init, so they are in place before the instance reaches any caller.
     */
    init {
        setOriginApi("/customsp/forum/posts/getPostsConf")
        setResponseClazz(ForumPostsGetPostsConfRestResponse::class.java)
    }
}
