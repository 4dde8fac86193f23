/*
 * A REST callback that posts the update-favourite event on the default EventBus after completion
 * and returns true; errors return false, and state changes are ignored.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class MyForumAdapterPostsLikeClosure : RestCallback {
    /**
     * The parameters are nullable and ignored, so the same event is posted for any completed
     * request, even one with a null response.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())

        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
    }

    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {

        return false

    }
}
