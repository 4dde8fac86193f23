/*
 * Wraps a REST request as a coroutine producer that emits a Result holding a
 * ListUserRelatedCategoryProjectByModuleId2RestResponse. The callback set on the request converts
 * each outcome into a Result. A matching response becomes success; an error or a QUIT state
 * becomes a failure wrapping ErrorInfo. The request is queued only after the callback is in place.
 * awaitClose then holds the producer open and cancels the request when the channel closes.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.module.ListUserRelatedCategoryProjectByModuleId2RestResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import errors.ErrorInfo

class MoredianDataRepositorySelectProjectInlinedExecuteClosure(
    private val request: RestRequestBase,
) : suspend (ProducerScope<Result<ListUserRelatedCategoryProjectByModuleId2RestResponse>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Result<ListUserRelatedCategoryProjectByModuleId2RestResponse>>) {
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(
                rr: RestRequestBase?,
                response: RestResponseBase?,
            ): Boolean {
                // Responses of any other type, and null, produce no emission and return false.
                if (response != null && response is ListUserRelatedCategoryProjectByModuleId2RestResponse) {
                    scope.offer(Result.success(response))
                    return true
                }
                return false
            }

            override fun onRestError(rr: RestRequestBase?, errCode: Int, msg: String?): Boolean {
                // The error code and message from the callback are kept unchanged inside
                // ErrorInfo.
                scope.offer(Result.failure(ErrorInfo(msg, errCode, null)))
                return true
            }

            override fun onRestStateChanged(rr: RestRequestBase?, state: RestRequestBase.RestState?) {
                when(state) {
                    RestRequestBase.RestState.DONE -> {
                        // nothing to do
                    }
                    RestRequestBase.RestState.QUIT -> {
                        // Connectivity at QUIT time decides the message. For example, with no
                        // network the failure has the no-network text and code -1; with a network
                        // it has the timeout text and code -3.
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
        // Waits until the channel is closed or the collector cancelled, then cancels the
        // still-running request.
        scope.awaitClose { request.cancel() }
    }
}
