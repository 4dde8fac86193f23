/*
 * Posts the update-favourite event on the default EventBus once a request completes and returns
 * true; a failed request returns false and posts nothing.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class MyForumAdapterPostsCancelLikeClosure : RestCallback {
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())

        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {


    }

    /**
     * No event is posted on this path, so subscribers hear nothing when the request fails,
     * whatever the error code.
     */
    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {

        return false

    }
}
