/*
 * Runs a Yunding update-code REST request inside a callback flow and sends its outcome as Result
 * values through the producer scope. A local RestCallback maps success, server errors and a quit
 * state to Results. That callback is attached to the request before the request is queued with
 * RestRequestManager. The coroutine then stays suspended in awaitClose for as long as the flow
 * stays open.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.repository

import com.taltevo.bridetia.rest.bridetia.yunding.YundingUpdateCodeRestResponse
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

class PasswordDataRepositoryYunDingUpdateCodeInlinedExecuteClosure(
    private val request: RestRequestBase
) : suspend (ProducerScope<Result<YundingUpdateCodeRestResponse>>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Result<YundingUpdateCodeRestResponse>>) {
        val callback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                // Only a YundingUpdateCodeRestResponse counts as success; anything else, including
                // null, sends nothing and returns false.
                if (response != null && response is YundingUpdateCodeRestResponse) {
                    producerScope.offer(Result.success(response))
                    return true
                }
                return false
            }

            override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                // The server's code and description are wrapped in ErrorInfo as they arrive, with
                // no cause attached.
                producerScope.offer(Result.failure(ErrorInfo(errDesc, errCode, null)))
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                when (state) {
                    // On quit the failure reflects connectivity at that moment: offline gives code
                    // -1 with the no-network text, and otherwise code -3 with the overtime text.
                    RestRequestBase.RestState.QUIT -> {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            producerScope.offer(Result.failure(ErrorInfo(
                                ModuleApplication.getContext().getString(R.string.load_no_network),
                                -1,
                                null)
                            ))
                        } else {
                            producerScope.offer(Result.failure(ErrorInfo(
                                ModuleApplication.getContext().getString(R.string.load_overtime_network),
                                -3,
                                null)
                            ))
                        }
                    }
                    else -> {}
                }
            }
        }
        request.restCallback = callback
        // The producer scope is passed together with the request's call, so the queued call is
        // tied to this flow's scope.
        RestRequestManager.addRequest(request.call(), producerScope)
        // Cancels the request once the flow is closed
        producerScope.awaitClose {
            request.cancel()
        }
    }
}
