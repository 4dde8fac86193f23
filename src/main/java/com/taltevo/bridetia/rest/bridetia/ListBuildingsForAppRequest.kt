package com.taltevo.bridetia.rest.bridetia

import android.content.Context

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.propertymgr.rest.propertymgr.community.CommunityListBuildingsForAppRestResponse
import com.taltevo.rest.community.ListBuildingsForAppCommand

/**
 * Calls the /evh community endpoint rather than /bridetia, and parses the reply with the propertymgr
 * package's CommunityListBuildingsForAppRestResponse.
 */
class ListBuildingsForAppRequest(context: Context, cmd: ListBuildingsForAppCommand) : RestRequestBase(context, cmd) {

    init {
        setApi("/evh/community/listBuildingsForApp")
        setResponseClazz(CommunityListBuildingsForAppRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
