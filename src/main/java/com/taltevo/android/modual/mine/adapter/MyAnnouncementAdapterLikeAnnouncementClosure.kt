/*
 * Callback for an announcement like request. Completion posts the favourite-update event on the
 * default EventBus so that subscribers can refresh. Errors return false and post nothing; state
 * changes are ignored.
 */
package com.taltevo.android.modual.mine.adapter

import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

/**
 * 点赞公告回调
 */
class MyAnnouncementAdapterLikeAnnouncementClosure : RestCallback {
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
    }

    override fun onRestError(request: RestRequestBase?, code: Int, errDesc: String?): Boolean {

        // No event is posted on failure, so listeners keep their current data.
        return false
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        // Posted on every completion, without looking at the response body.
        FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
        return true
    }
}
