/*
 * Wraps a ListCommunitiesByOrgIdAndAppIdCommand as a base REST request whose constructor fixes the
 * community-listing path and its typed response class; clone defers to the base class.
 */
package com.taltevo.rest.community

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class ListCommunitiesByOrgIdAndAppIdRequest : RestRequestBase {

    constructor(context: Context, cmd: ListCommunitiesByOrgIdAndAppIdCommand) : super(context, cmd) {
        setApi("/evh/community/listCommunitiesByOrgIdAndAppId")
        setResponseClazz(ListCommunitiesByOrgIdAndAppIdRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
