/*
 * Maps the callbacks of the failed facial authentication sync request onto Result values sent
 * through a producer scope. Unlike the listing callbacks, it accepts any non-null response type as
 * success. Errors and a QUIT state become failures with an ErrorInfo.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.channels.ProducerScope
import errors.ErrorInfo

class SyncFailedFacialAuthCallback(private val channel: ProducerScope<Result<RestResponseBase>>) :
    RestCallback {
    /**
     * Any non-null response counts as success, whatever its type. Only null sends nothing and
     * returns false.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?) =
        if (response != null) {
            channel.offer(Result.success(response))
            true
        } else false

    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDesc: String?): Boolean {
        // errorDesc may be null and is passed into ErrorInfo unchanged.
        channel.offer(Result.failure(ErrorInfo(errorDesc, errorCode, null)))
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        // Only QUIT sends a result. Offline gives -1 with the no-network text, and online gives -3
        // with the overtime text, both read from the module-wide context.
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
