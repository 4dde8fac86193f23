/*
 * On REST completion this callback posts the update-favourite event to the default EventBus and
 * returns true; on error it returns false and posts nothing.
 */
package com.taltevo.android.vendor.modual.communityforum.adapter

import com.taltevo.android.modual.mine.adapter.FavouriteEventPoster
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import org.greenrobot.eventbus.EventBus

class MyForumAdapterDeleteFavouriteClosure : RestCallback {
    override fun onRestComplete(request: RestRequestBase, response: RestResponseBase): Boolean {

        FavouriteEventPoster.postUpdateFavouriteEvent(EventBus.getDefault())

        return true

    }



    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {

    }



    /**
     * The error code and description are not looked at, so every failure is handled the same way.
     */
    override fun onRestError(request: RestRequestBase, errorCode: Int, errDesc: String): Boolean {
        return false
    }
}
