/*
 * Callback for a favourite delete request. On completion it posts the favourite-update event on
 * the default EventBus and returns true. Errors return false without posting, and state changes
 * are ignored.
 */
package com.taltevo.android.modual.mine.adapter

import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

/**
 * 删除收藏回调
 */
class MyAnnouncementAdapterDeleteFavouriteClosure : RestCallback {
    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
    }

    override fun onRestError(request: RestRequestBase, code: Int, errDesc: String): Boolean {
        // A failed delete posts no event, so shown lists stay unchanged.
        return false
    }

    override fun onRestComplete(request: RestRequestBase, response: RestResponseBase): Boolean {
        // Posted regardless of the response content, so any completion triggers listeners.
        FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
        return true
    }
}
