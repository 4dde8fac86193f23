/*
 * A REST callback that posts the update-favourite event on the default EventBus when a request
 * completes; state changes are ignored and a failed request posts nothing.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class MyForumAdapterAddFavouriteClosure : RestCallback {
    override fun onRestComplete(request: RestRequestBase, response: RestResponseBase): Boolean {
        // The response is never read, so the event goes out for every completed request, whatever
        // its body holds.
        FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())
        return true
    }
    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
    }
    override fun onRestError(request: RestRequestBase, errorCode: Int, errDesc: String): Boolean {
        return false
    }
}
