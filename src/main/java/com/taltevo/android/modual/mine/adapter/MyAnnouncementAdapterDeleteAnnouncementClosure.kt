/*
 * Callback for an announcement delete request. When the request completes, it posts the
 * favourite-update event on the default EventBus so that subscribers can reload. Errors return
 * false and state changes are ignored.
 */
package com.taltevo.android.modual.mine.adapter

import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

/**
 * 删除公告回调
 */
class MyAnnouncementAdapterDeleteAnnouncementClosure : RestCallback {
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {

    }

    override fun onRestError(request: RestRequestBase?, code: Int, errDesc: String?): Boolean {
        // Errors post no event, so listeners keep their current data.
        return false
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        // Fires on every completion, whatever the response body holds.
        FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
        return true
    }
}
