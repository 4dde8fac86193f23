/*
 * Reacts to a finished REST request by posting the update-favourite event on the default EventBus
 * and returning true; errors return false without posting, and state changes do nothing.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class MyForumAdapterDeleteDynamicClosure : RestCallback {
    /**
     * The parameters are nullable and unused, so a null request or response still leads to the
     * event being posted.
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
