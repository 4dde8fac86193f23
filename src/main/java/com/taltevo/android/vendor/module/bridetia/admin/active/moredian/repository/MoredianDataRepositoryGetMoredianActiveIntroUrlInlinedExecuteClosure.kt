/*
 * Bridges one callback-based REST request into a coroutine producer that emits a Result carrying a
 * StringRestResponse. invoke installs a callback, hands the request to RestRequestManager, then
 * suspends in awaitClose. The callback has to be set before the request is queued so that no event
 * arrives with no listener. When the channel closes, the request is cancelled.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import errors.ErrorInfo

class MoredianDataRepositoryGetMoredianActiveIntroUrlInlinedExecuteClosure(
    private val request: RestRequestBase,
) : suspend (ProducerScope<Result<StringRestResponse>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Result<StringRestResponse>>) {
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(
                rr: RestRequestBase?,
                response: RestResponseBase?,
            ): Boolean {
                // A null response, or one of another type, sends nothing and returns false.
                if (response != null && response is StringRestResponse) {
                    scope.offer(Result.success(response))
                    return true
                }
                return false
            }

            // Errors pass downstream as a failure that keeps the callback's own code and message.
            override fun onRestError(rr: RestRequestBase?, errCode: Int, msg: String?): Boolean {
                scope.offer(Result.failure(ErrorInfo(msg, errCode, null)))
                return true
            }

            override fun onRestStateChanged(rr: RestRequestBase?, state: RestRequestBase.RestState?) {
                when(state) {
                    RestRequestBase.RestState.DONE -> {
                        // nothing to do
                    }
                    RestRequestBase.RestState.QUIT -> {
                        // A QUIT state is reported according to connectivity. Offline gives the
                        // no-network text with code -1; otherwise the timeout text with code -3 is
                        // sent.
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            scope.offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            scope.offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                    else -> {
                        // nothing to do
                    }
                }
            }
        })
        // The scope doubles as the request tag
        RestRequestManager.addRequest(request.call(), scope)
        // Suspends until the channel is closed or its collector is cancelled, and only then
        // cancels the request so it does not outlive the consumer.
        scope.awaitClose { request.cancel() }
    }
}
