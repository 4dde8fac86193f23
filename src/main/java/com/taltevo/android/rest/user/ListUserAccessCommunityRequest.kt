/*
 * Describes a REST call to the user-access-community path that is built from a context alone, with
 * no command, and decodes the reply into ListUserAccessCommunityRestResponse.
 */
package com.taltevo.android.rest.user

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.user.ListUserAccessCommunityRestResponse

class ListUserAccessCommunityRequest(context: Context?) : RestRequestBase(context) {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    init {
        setApi("/evh/user/listUserAccessCommunity")
        setResponseClazz(ListUserAccessCommunityRestResponse::class.java)
    }
}
