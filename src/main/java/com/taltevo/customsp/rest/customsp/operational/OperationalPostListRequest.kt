/*
 * Request that sends an OperationalListCommand to the operational post list endpoint. The reply
 * class OperationalPostListRestResponse comes from this package, as it is not imported.
 */
package com.taltevo.customsp.rest.customsp.operational

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.customsp.rest.operational.OperationalListCommand

class OperationalPostListRequest(context: Context, cmd: OperationalListCommand) : RestRequestBase(context, cmd) {

    init {
        setOriginApi("/customsp/operational/post/list")
        setResponseClazz(OperationalPostListRestResponse::class.java)
    }

    /**
     * clone defers wholly to the base class.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}
