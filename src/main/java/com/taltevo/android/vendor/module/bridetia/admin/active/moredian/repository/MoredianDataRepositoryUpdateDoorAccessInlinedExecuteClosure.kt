/*
 * Runs a RestRequestBase through a coroutine producer. A RestCallback turns errors, completed
 * responses and the QUIT state into Result values offered to the channel. The request is then
 * queued with the scope, and the producer suspends until the channel closes, which cancels the
 * request.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import errors.ErrorInfo

// Sends the request's results into the producer scope and cancels the request once the channel closes.
class MoredianDataRepositoryUpdateDoorAccessInlinedExecuteClosure(
    val base: RestRequestBase
) : suspend (ProducerScope<Result<RestResponseBase>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Result<RestResponseBase>>) {

        base.restCallback = object : RestCallback {
            override fun onRestError(request: RestRequestBase?, errorCode: Int, message: String?): Boolean {
                // offer is used because callback methods are not suspend functions, so send cannot
                // be called here.
                scope.offer(Result.failure(ErrorInfo(message, errorCode, null)))
                return true
            }

            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                // A null response puts nothing into the channel and returns false, so collectors
                // keep waiting for an error, a quit state or the channel to close.
                return if (response != null) {
                    scope.offer(Result.success(response))
                    true
                } else {
                    false
                }
            }

            override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                // Only QUIT produces a value; every other state is ignored.
                when (state) {
                    // Request quit: report either missing network or a timeout
                    RestRequestBase.RestState.QUIT -> {
                        // Connectivity decides the code: -1 goes with the no-network text and -3
                        // with the timeout text, so consumers can tell the two apart by errorCode
                        // alone.
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            scope.offer(
                                Result.failure(
                                    ErrorInfo(
                                        ModuleApplication.getContext().getString(R.string.load_no_network),
                                        -1,
                                        null
                                    )
                                )
                            )
                        } else {
                            scope.offer(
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
                    else -> {}
                }
            }

        }
        // The callback above is set before the request is queued, so even an immediate response
        // reaches the scope.
        RestRequestManager.addRequest(base.call(), scope)
        // Cancelling when the channel closes stops the network call once the collector has gone
        // and nobody will read its result.
        scope.awaitClose { base.cancel() }
    }
}
