/*
 * Describes a REST call that sends a ListCommunitiesByOrgIdCommand and decodes the reply as
 * ListCommunitiesByOrgIdRestResponse. The constructor sets the path and the response type; clone
 * is public and defers to the base.
 */
package com.taltevo.android.rest.community

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.community.ListCommunitiesByOrgIdCommand
import com.taltevo.rest.community.ListCommunitiesByOrgIdRestResponse

class ListCommunitiesByOrgIdRequest : RestRequestBase {
    constructor(context: Context?, command: ListCommunitiesByOrgIdCommand) : super(context, command) {
        setApi("/evh//community/listCommunitiesByOrgId2")
        setResponseClazz(ListCommunitiesByOrgIdRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
