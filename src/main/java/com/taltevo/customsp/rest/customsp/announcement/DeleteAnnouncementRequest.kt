/*
 * Request that sends a DeleteAnnouncementCommand to the announcement delete endpoint and reads the
 * reply as a LongRestResponse.
 */
package com.taltevo.customsp.rest.customsp.announcement

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.response.LongRestResponse
import com.taltevo.customsp.rest.announcement.DeleteAnnouncementCommand

class DeleteAnnouncementRequest(context: Context, cmd: DeleteAnnouncementCommand): RestRequestBase(context, cmd) {
    init {
        setOriginApi("/customsp/announcement/deleteAnnouncement")
        setResponseClazz(LongRestResponse::class.java)
    }

    /**
     * Public clone that returns whatever the base class copy produces.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
