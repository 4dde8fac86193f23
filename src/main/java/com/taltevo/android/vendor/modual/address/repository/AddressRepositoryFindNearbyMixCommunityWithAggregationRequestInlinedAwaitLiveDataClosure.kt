/*
 * Runs one REST request as a suspending step of a liveData builder and emits its outcome as a
 * Result. invoke switches to the main dispatcher, installs a RestCallback on the request, hands
 * request.call() to RestRequestManager and suspends until one of the callback methods resumes the
 * continuation. A typed PersonFindNearbyMixCommunityWithAggregationRestResponse becomes
 * Result.success. An error callback, an unexpected reply or a QUIT state shows a toast and then
 * becomes Result.failure wrapping an ErrorInfo. The callback is assigned before the request is
 * queued, so it is already attached when the request is submitted.
 */
package com.taltevo.android.vendor.modual.address.repository

import androidx.lifecycle.LiveDataScope
import com.taltevo.aggregation.rest.aggregation.PersonFindNearbyMixCommunityWithAggregationRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @param request 附近社区
 * */
class AddressRepositoryFindNearbyMixCommunityWithAggregationRequestInlinedAwaitLiveDataClosure(
    private val request: RestRequestBase
) : suspend (LiveDataScope<Result<PersonFindNearbyMixCommunityWithAggregationRestResponse>>) -> Unit {

    /**
     * The class implements the suspend function type that androidx liveData { } takes, so it can
     * serve as that block. Each call reassigns the callback, queues the request again and emits
     * one Result.
     */
    override suspend fun invoke(
        liveDataScope: LiveDataScope<Result<PersonFindNearbyMixCommunityWithAggregationRestResponse>>
    ) {
        // On the main dispatcher the callback is set and the request is queued on the main thread.
        // this@withContext is the scope of this context and is passed to the manager.
        val response = withContext(Dispatchers.Main) {
            // Suspends until one of the three callbacks resumes it; the value given to resume
            // becomes response.
            suspendCoroutine<Result<PersonFindNearbyMixCommunityWithAggregationRestResponse>> {
                request.restCallback = object : RestCallback {
                    override fun onRestComplete(restRequestBase: RestRequestBase?, restResponseBase: RestResponseBase?): Boolean {
                        // The is check also rejects null, so a null reply or one of another
                        // RestResponseBase subtype goes to the else branch.
                        if (restResponseBase != null && restResponseBase is PersonFindNearbyMixCommunityWithAggregationRestResponse) {
                            it.resume(Result.success(restResponseBase))
                        } else {
                            ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_data_error_2))
                            // Code -5 marks a missing or wrongly typed reply. ErrorInfo must be a
                            // Throwable for Result.failure to accept it.
                            it.resume(Result.failure(ErrorInfo(errorMessage = ModuleApplication.getContext().getString(R.string.load_data_error_2), errorCode = -5)))
                        }
                        return true
                    }

                    // Errors keep the code and description they arrive with, and the toast shows
                    // errorDescription as given.
                    override fun onRestError(restRequestBase: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                        ToastManager.show(ModuleApplication.getContext(), errorDescription)
                        it.resume(Result.failure(ErrorInfo(errorMessage = errorDescription, errorCode = errorCode)))
                        return true
                    }

                    // Only QUIT resumes; every other state is ignored and the coroutine keeps
                    // waiting.
                    override fun onRestStateChanged(restRequestBase: RestRequestBase?, restState: RestState?) {
                        if (restState == RestState.QUIT) {

                            // QUIT reaching this callback is treated as a request that ended
                            // without a result. The code is -1 when the device is offline,
                            // otherwise -3 for a timeout.
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_no_network))
                                it.resume(Result.failure(ErrorInfo(errorMessage = ModuleApplication.getContext().getString(R.string.load_no_network), errorCode = -1)))
                            } else {
                                ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_overtime_network))
                                it.resume(Result.failure(ErrorInfo(errorMessage = ModuleApplication.getContext().getString(R.string.load_overtime_network), errorCode = -3)))
                            }

                        }
                    }
                }
                RestRequestManager.addRequest(request.call(), this@withContext)
            }

        }
        // Runs after withContext returns to the caller's context. It sets the LiveData value to
        // the Result, whether success or failure.
        liveDataScope.emit(response)
    }
}
