/*
 * Loads the user's related communities through a callback-based REST request and emits the outcome
 * as a Result into a LiveData scope. On the main dispatcher it installs a RestCallback that
 * captures the suspended continuation, then enqueues the call tagged with that scope. Each
 * callback path shows a toast and resumes the continuation with a success or a coded ErrorInfo
 * failure. After withContext returns, the single Result is emitted.
 */
package com.taltevo.android.vendor.modual.address.repository

import androidx.lifecycle.LiveDataScope
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedCommunityRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 *  note: 获取用户关联的小区
 */
class AddressRepositoryGetUserRelatedCommunityRequestInlinedAwaitLiveDataClosure(
    private val base: RestRequestBase
) : suspend (LiveDataScope<Result<PersonGetUserRelatedCommunityRestResponse>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Result<PersonGetUserRelatedCommunityRestResponse>>) {
        val result = withContext(Dispatchers.Main) {
            // The withContext receiver is named here so the enqueue call inside the continuation
            // lambda can pass it to RestRequestManager.
            val coroutineScope = this
            suspendCoroutine<Result<PersonGetUserRelatedCommunityRestResponse>> { continuation ->
                base.restCallback = object : RestCallback {
                    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                        // A null response or one of any other type counts as a data error. Both
                        // give failure code -5 with the load_data_error_2 message.
                        if(response is PersonGetUserRelatedCommunityRestResponse){
                            // A continuation may be resumed only once; a second resume throws
                            // IllegalStateException. So each request should reach exactly one of
                            // these resume paths.
                            continuation.resume(Result.success(response))
                        }else{
                            ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_data_error_2))
                            continuation.resume(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_data_error_2), -5, null)))
                        }
                        return true
                    }

                    // The server's error code and description pass through unchanged. The
                    // description may be null, and the same value is both toasted and wrapped in
                    // ErrorInfo.
                    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                        ToastManager.show(ModuleApplication.getContext(), errorDescription)
                        continuation.resume(Result.failure(ErrorInfo(errorDescription, errorCode, null)))
                        return true
                    }

                    // Only QUIT ends the wait; other states leave the continuation suspended.
                    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                        // The connectivity check chooses the failure code. For example, QUIT while
                        // offline gives -1 with load_no_network, and QUIT while connected gives -3
                        // with load_overtime_network.
                        if (state == RestRequestBase.RestState.QUIT) {
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_no_network))
                                continuation.resume(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                            } else {
                                ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_overtime_network))
                                continuation.resume(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))

                            }
                        }
                    }
                }
                // The callback has to be assigned before the request is enqueued, so that no
                // callback event can be missed.
                RestRequestManager.addRequest(base.call(),coroutineScope)
            }
        }
        // The Result always wraps either the typed response or an ErrorInfo, so observers handle
        // failures through Result rather than through exceptions.
        scope.emit(result)
    }
}
