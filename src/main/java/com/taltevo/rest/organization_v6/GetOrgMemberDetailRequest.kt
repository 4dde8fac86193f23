/*
 * Wraps a GetOrgMemberDetailCommand for the org_v6 member-detail path. The constructor sets that
 * path and the response class, and clone defers to the base class.
 */
package com.taltevo.rest.organization_v6

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase

class GetOrgMemberDetailRequest : RestRequestBase {

    constructor(context: Context, cmd: GetOrgMemberDetailCommand) : super(context, cmd) {
        setApi("/evh/org_v6/getOrgMemberDetail")
        setResponseClazz(GetOrgMemberDetailRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
