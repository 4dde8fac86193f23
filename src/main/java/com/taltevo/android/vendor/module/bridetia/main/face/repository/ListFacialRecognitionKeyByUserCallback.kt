/*
 * Maps the callbacks of the facial recognition key listing request onto Result values sent through
 * a producer scope. A matching response is sent as success, and any error is sent as a failure
 * with the server's code and text. A QUIT state is sent as a failure whose code separates being
 * offline from timing out. No method here closes the channel.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.repository

import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.channels.ProducerScope
import errors.ErrorInfo

class ListFacialRecognitionKeyByUserCallback(private val channel: ProducerScope<Result<ListFacialRecognitionKeyByUserRestResponse>>) :
    RestCallback {
    /**
     * A null or differently typed response sends nothing and returns false.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?) =
        if (response is ListFacialRecognitionKeyByUserRestResponse) {
            // offer does not suspend, so it can be called from this plain callback method.
            channel.offer(Result.success(response))
            true
        } else false

    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDesc: String?): Boolean {
        // errorDesc may be null and is passed into ErrorInfo as it is.
        channel.offer(Result.failure(ErrorInfo(errorDesc, errorCode, null)))
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        // Offline at quit time yields -1 with the no-network string, and online yields -3 with the
        // overtime string. Strings come from the module-wide context, so the callback holds no
        // Context of its own.
        if (state == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected) {
                channel.offer(
                    Result.failure(
                        ErrorInfo(
                            ModuleApplication.getContext().getString(R.string.load_no_network),
                            -1,
                            null
                        )
                    )
                )
            } else {
                channel.offer(
                    Result.failure(
                        ErrorInfo(
                            ModuleApplication.getContext().getString(R.string.load_overtime_network),
                            -3,
                            null
                        )
                    )
                )
            }
        }
    }
}
