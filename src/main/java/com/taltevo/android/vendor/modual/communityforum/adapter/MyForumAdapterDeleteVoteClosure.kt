/*
 * A RestCallback whose only effect is posting the update-favourite event on the default EventBus
 * after a request completes; errors yield false and no event.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class MyForumAdapterDeleteVoteClosure : RestCallback {
    /**
     * The event is posted before true is returned and does not depend on the response, which may
     * be null here.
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
