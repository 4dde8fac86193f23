/*
 * Request that sends a LikeAnnouncementCommand to the like-announcement endpoint, with the reply
 * parsed as a LongRestResponse.
 */
package com.taltevo.customsp.rest.customsp.announcement

import android.content.Context
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.response.LongRestResponse
import com.taltevo.customsp.rest.announcement.LikeAnnouncementCommand

class LikeRequest(context: Context, cmd: LikeAnnouncementCommand):RestRequestBase(context, cmd){
    init {
        setOriginApi("/customsp/announcement/likeAnnouncement")
        setResponseClazz(LongRestResponse::class.java)
    }

    /**
     * Public copy of the request, made wholly by the base class clone.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
