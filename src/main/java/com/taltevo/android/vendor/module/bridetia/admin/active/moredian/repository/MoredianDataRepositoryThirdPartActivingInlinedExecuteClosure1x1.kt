/*
 * A standalone RestCallback that forwards a request's outcome into the given producer channel as a
 * Result. A StringRestResponse becomes success, and a REST error becomes a failure with the
 * callback's code and message. A QUIT state becomes a failure chosen by network connectivity. The
 * class holds no state besides the channel, and it neither closes the channel nor cancels the
 * request.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.channels.ProducerScope
import errors.ErrorInfo

class MoredianDataRepositoryThirdPartActivingInlinedExecuteClosure1x1(private val channel: ProducerScope<Result<StringRestResponse>>) :
    RestCallback {
    override fun onRestComplete(
        restRequest: RestRequestBase?,
        restResponse: RestResponseBase?
    ): Boolean {
        // Any other response type, or null, is not sent, and false is returned.
        if (restResponse != null && restResponse is StringRestResponse) {
            channel.offer(Result.success(restResponse))
            return true
        }
        return false
    }

    override fun onRestError(
        restRequest: RestRequestBase?,
        errCode: Int,
        msg: String?
    ): Boolean {
        // offer is non-suspending, which lets this plain callback send into the channel.
        channel.offer(Result.failure(ErrorInfo(msg, errCode, null)))
        return true
    }

    override fun onRestStateChanged(
        restRequest: RestRequestBase?,
        state: RestRequestBase.RestState?
    ) {
        when (state) {
            RestRequestBase.RestState.DONE -> {

            }
            RestRequestBase.RestState.QUIT -> {
                // Offline at QUIT time gives the no-network text with code -1; otherwise the
                // failure carries the timeout text and code -3.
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
            else -> {
                // nothing to do
            }
        }
    }
}
