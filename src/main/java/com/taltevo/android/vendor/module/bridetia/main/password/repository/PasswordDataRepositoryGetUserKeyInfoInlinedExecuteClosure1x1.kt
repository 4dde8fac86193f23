package com.taltevo.android.vendor.module.bridetia.main.password.repository

import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlinx.coroutines.channels.ProducerScope

/**
 * This is the RestCallback for getUserKeyInfo. It sends each outcome into the flow's
 * channel.
 */
class PasswordDataRepositoryGetUserKeyInfoInlinedExecuteClosure1x1(private val channel: ProducerScope<Result<GetUserKeyInfoRestResponse>>) : RestCallback{
    override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
        // A response of any other type returns false and emits nothing.
        if (response != null && response is GetUserKeyInfoRestResponse) {
            // offer does not suspend, as this plain callback requires; a value it cannot add right
            // away is not sent.
            channel.offer(Result.success(response))
            return true
        }
        return false
    }

    override fun onRestError(base: RestRequestBase?, errno: Int, errorDescription: String?): Boolean {
        // errno and text go into ErrorInfo unchanged; the channel stays open, so more outcomes can
        // follow.
        channel.offer(Result.failure(ErrorInfo(errorDescription, errno, null)))
        return true
    }

    /**
     * Only QUIT emits here; every other state change is ignored.
     */
    override fun onRestStateChanged(restRequestBase: RestRequestBase?, state: RestRequestBase.RestState?) {
        // QUIT becomes a failure: -1 when offline, -3 (timeout) when connected.
        if (state == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected) {
                channel.offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
            } else {
                channel.offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
            }
        }
    }
}
