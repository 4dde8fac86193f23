/*
 * Turns a callback-driven REST request into a producer of Result values for any response type. The
 * anonymous callback maps completion, errors and the QUIT state to success or failure items
 * offered to the flow. The callback is set first, the request is then queued, and the coroutine
 * stays suspended until the flow closes.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.repository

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

// Sends the request's result into the flow and cancels the request once the flow is closed.
class DataRepositoryUpdateShakeOpenDoorInlinedExecuteClosure(
    val request: RestRequestBase,
) : suspend (ProducerScope<Result<RestResponseBase>>) -> Unit {

    override suspend fun invoke(flow: ProducerScope<Result<RestResponseBase>>) {
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                // Any non-null response is emitted as a success whatever its subtype; null returns
                // false and emits nothing.
                if (response != null) {
                    flow.offer(Result.success(response))
                    return true
                }
                return false
            }

            override fun onRestError(request: RestRequestBase?, code: Int, message: String?): Boolean {
                // Each error becomes a failure carrying the server's message and code.
                flow.offer(Result.failure(ErrorInfo(message, code, null)))
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                // Only QUIT yields a failure; RUNNING, DONE, other states and null emit nothing.
                val failure = when(state) {
                    RestRequestBase.RestState.RUNNING-> null
                    RestRequestBase.RestState.DONE-> null
                    RestRequestBase.RestState.QUIT-> {
                        // With isConnected false, takeIf keeps the value and let builds the
                        // no-network error with code -1; with it true, takeIf gives null and the
                        // elvis supplies the timeout error with code -3.
                        TaltevoApp.getNetHelper().isConnected.takeIf { !it }?.let {
                            ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)
                        } ?: ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)
                    }
                    else-> null
                }
                if (failure != null) {
                    flow.offer(Result.failure(failure))
                }
            }
        })
        RestRequestManager.addRequest(request.call(), flow)
        // Keeps the producer suspended so the callback can still emit until the flow is closed.
        flow.awaitClose {
            request.cancel()
        }
    }
}
