package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import errors.ErrorInfo
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the reset reply into the producer: the StringRestResponse on success, an ErrorInfo on a
 * server error, -1 (no network) or -3 (timeout) when the request quits.
 */
class Bridetia500DataRepositoryResetWeigenInlinedExecuteClosure1x1(
    private val scope: ProducerScope<Result<StringRestResponse>>
) : RestCallback {

    override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
        // A reply of any other type returns false and sends nothing into the producer.
        val reply = response as? StringRestResponse ?: return false
        // trySend does not suspend inside the callback. If the channel is full or closed, the
        // value is dropped and nothing is thrown.
        scope.trySend(Result.success(reply))
        return true
    }

    override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        // Server errors keep their own code and description.
        scope.trySend(Result.failure(ErrorInfo(errorDescription, errorCode, null)))
        return true
    }

    override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
        // Only QUIT sends anything. Connectivity is checked at that moment to tell -1 (no network)
        // from -3 (timeout).
        if (state == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected()) {
                scope.trySend(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
            } else {
                scope.trySend(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
            }
        }
    }
}
