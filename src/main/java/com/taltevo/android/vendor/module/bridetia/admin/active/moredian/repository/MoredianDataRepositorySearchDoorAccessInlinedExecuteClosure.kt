/*
 * Runs a REST request as a coroutine producer of Result values holding a
 * GetDoorAccessByHardwareIdRestResponse. The request's callback turns completion, error and QUIT
 * events into Result values offered to the scope. offer does not suspend, so a plain callback can
 * send with it. Registering the callback before addRequest, and suspending in awaitClose
 * afterwards, keeps the producer alive until the consumer leaves, and the request is then
 * cancelled.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository

import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByHardwareIdRestResponse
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

class MoredianDataRepositorySearchDoorAccessInlinedExecuteClosure(
    private val request: RestRequestBase,
) : suspend (ProducerScope<Result<GetDoorAccessByHardwareIdRestResponse>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Result<GetDoorAccessByHardwareIdRestResponse>>) {
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(
                rr: RestRequestBase?,
                response: RestResponseBase?,
            ): Boolean {
                // Only a door-access response counts as success; anything else, including null, is
                // left unsent and answered with false.
                if (response != null && response is GetDoorAccessByHardwareIdRestResponse) {
                    scope.offer(Result.success(response))
                    return true
                }
                return false
            }

            override fun onRestError(rr: RestRequestBase?, errCode: Int, msg: String?): Boolean {
                // The failure carries the error code and message exactly as the callback received
                // them.
                scope.offer(Result.failure(ErrorInfo(msg, errCode, null)))
                return true
            }

            override fun onRestStateChanged(rr: RestRequestBase?, state: RestRequestBase.RestState?) {
                when(state) {
                    RestRequestBase.RestState.DONE -> {
                        // nothing to do
                    }
                    RestRequestBase.RestState.QUIT -> {
                        // When a request quits, the connectivity check picks the failure. Offline
                        // yields the no-network string with -1, and online yields the timeout
                        // string with -3.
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
        // Closing the channel, or cancelling its collector, ends this suspension and cancels the
        // request.
        scope.awaitClose { request.cancel() }
    }
}
