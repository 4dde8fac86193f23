/*
 * Turns a callback-driven REST request into a coroutine producer that sends its outcome to a
 * channel as Result values, for use as a callbackFlow-style block. invoke attaches a callback to
 * the request, queues the request with the request manager together with the scope, and then
 * suspends until the channel closes, at which point it cancels the request. A string response is
 * sent as a success. A REST error is sent as a failure carrying its code and description. A QUIT
 * state is sent as a failure whose message and code depend on whether the network is connected.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import errors.ErrorInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class MonitorDataRepositorySwitchExceptionWarningInlinedExecuteClosure(
    private val request: RestRequestBase,
) : suspend (ProducerScope<Result<StringRestResponse>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Result<StringRestResponse>>) {
        val callback = object : RestCallback {
            override fun onRestComplete(restRequest: RestRequestBase?, response: RestResponseBase?): Boolean {
                // Only StringRestResponse results are sent; for any other response type nothing is
                // offered and false is returned.
                return if (response is StringRestResponse) {
                    scope.offer(Result.success(response))
                    true
                } else {
                    false
                }
            }

            override fun onRestError(restRequest: RestRequestBase?, errCode: Int, errDesc: String): Boolean {
                // The error code and description from the REST layer are wrapped unchanged in
                // ErrorInfo, with no third argument.
                scope.offer(Result.failure(ErrorInfo(errDesc, errCode, null)))
                return true
            }

            override fun onRestStateChanged(restRequest: RestRequestBase?, state: RestRequestBase.RestState?) {
                when (state) {
                    // The request ended without a response: report a timeout or a missing network
                    RestRequestBase.RestState.QUIT -> {
                        scope.offer(
                            if (TaltevoApp.getNetHelper().isConnected) {
                                // Code -3 marks a request that quit while the device reports a
                                // connection, so it is treated as a timeout; the branch below uses
                                // -1 for no network.
                                Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null))
                            } else {
                                Result.failure(
                                    ErrorInfo(
                                        ModuleApplication.getContext().getString(R.string.load_no_network), -1, null,
                                    )
                                )
                            },
                        )
                    }

                    else -> {}
                }
            }
        }

        // The callback is set before the request is queued, so a completion arriving immediately
        // still has a listener.
        request.restCallback = callback
        RestRequestManager.addRequest(request.call(), scope)

        // awaitClose keeps invoke suspended while the consumer is active; when the channel closes
        // or the collecting coroutine is cancelled, the block cancels the request.
        scope.awaitClose {
            request.cancel()
        }
    }
}
