/*
 * Turns a callback-based REST request into a channel producer for a StaticUrlWeigenRestResponse.
 * invoke sets a RestCallback on the request, queues the call with RestRequestManager, and then
 * stays suspended until the channel closes, when it cancels the request. The callback emits a
 * matching response as Result.success and a REST error as Result.failure with the code and
 * message. A QUIT state becomes a failure whose code and text depend on connectivity.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository

import com.taltevo.bridetia.rest.bridetia.weigen.StaticUrlWeigenRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Runs the static url request and emits its outcome into the channel; the request is cancelled when the channel closes.
class Bridetia500DataRepositoryStaticUrlWeigenInlinedExecuteClosure(
    private val request: RestRequestBase
) : suspend (ProducerScope<Result<StaticUrlWeigenRestResponse>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Result<StaticUrlWeigenRestResponse>>) {
        request.restCallback = object : RestCallback {
            override fun onRestComplete(
                base: RestRequestBase?,
                responseBase: RestResponseBase?
            ): Boolean {
                // Any other response type, or null, returns false and emits nothing, so the
                // collector keeps waiting.
                if (null != responseBase && responseBase is StaticUrlWeigenRestResponse) {
                    // offer is used because the callback is not a suspend function, so it adds to
                    // the channel without suspending.
                    scope.offer(Result.success(responseBase))
                    return true
                }
                return false
            }

            override fun onRestError(base: RestRequestBase?, errorCode: Int, msg: String?): Boolean {
                // Every error is reported as handled and becomes an ErrorInfo with the given code
                // and message.
                scope.offer(Result.failure(ErrorInfo(msg, errorCode, null)))
                return true
            }

            override fun onRestStateChanged(
                base: RestRequestBase?,
                state: RestRequestBase.RestState?
            ) {
                // A quit request is reported as a missing network (-1) or a timeout (-3)
                if (state == RestRequestBase.RestState.QUIT) {
                    // Connectivity is read when QUIT arrives: offline gives code -1 with the
                    // no-network text, and otherwise code -3 with the timeout text.
                    if (!TaltevoApp.getNetHelper().isConnected) {
                        scope.offer(
                            Result.failure(
                                ErrorInfo(
                                    ModuleApplication.getContext()
                                        .getString(R.string.load_no_network), -1, null
                                )
                            )
                        )
                    } else {
                        scope.offer(
                            Result.failure(
                                ErrorInfo(
                                    ModuleApplication.getContext()
                                        .getString(R.string.load_overtime_network), -3, null
                                )
                            )
                        )
                    }
                }
            }
        }
        RestRequestManager.addRequest(request.call(), scope)
        // Keeps invoke suspended; closing or cancelling the channel runs request.cancel().
        scope.awaitClose { request.cancel() }
    }
}
