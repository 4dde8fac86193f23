/*
 * Turns the callbacks of one REST request into Result values on a channel. A non-null response
 * becomes a success. An error becomes a failure carrying the message and code it was given, and a
 * QUIT state becomes a failure with a local message. The anonymous callback holds the collector,
 * is attached before the request is queued, and the producer then suspends in awaitClose.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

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

// Sends the request's result into the channel and cancels the request once the channel closes.
class KeyDataRepositorySetTopKeyListInlinedExecuteClosure(
    private val request: RestRequestBase,
) : suspend (ProducerScope<Result<RestResponseBase>>) -> Unit {

    override suspend fun invoke(collector: ProducerScope<Result<RestResponseBase>>) {
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                // A null response sends nothing and returns false, so the channel stays open and
                // waits for another callback.
                response?.let {
                    // offer does not suspend, which allows it to be called from this plain,
                    // non-suspending callback.
                    collector.offer(Result.success(it))
                    return true
                }
                return false
            }

            override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {
                // The errorMessage may be null and is passed into ErrorInfo unchanged, with null
                // as the third argument.
                collector.offer(
                    Result.failure(
                        ErrorInfo(errorMessage, errorCode, null)
                    )
                )
                // Every error is reported as handled once it has been sent.
                return true
            }

            // Only the QUIT state is acted on, and it always sends a failure: code -1 when no
            // network is connected, otherwise -3 with the timeout message.
            override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                when (state) {
                    RestRequestBase.RestState.QUIT -> {
                        // Connectivity is checked when QUIT arrives. An offline device gets the
                        // no-network text with code -1.
                        if (!TaltevoApp.getNetHelper().isConnected()) {
                            collector.offer(
                                Result.failure(
                                    ErrorInfo(
                                        ModuleApplication.getContext()
                                            .getString(R.string.load_no_network),
                                        -1,
                                        null
                                    )
                                )
                            )
                        } else {
                            collector.offer(
                                Result.failure(
                                    ErrorInfo(
                                        ModuleApplication.getContext()
                                            .getString(R.string.load_overtime_network),
                                        -3,
                                        null
                                    )
                                )
                            )
                        }
                    }
                    else -> {

                    }
                }
            }

        }

        // The request is queued only after restCallback is in place.
        RestRequestManager.addRequest(request.call(), collector)

        // When the consumer stops collecting and the channel closes, the request is cancelled.
        collector.awaitClose { request.cancel() }
    }
}
