/*
 * Fetches a GetAddressModeRestResponse through the callback-based REST layer and delivers it to a
 * liveData builder as one Result. invoke enters the main dispatcher, attaches an anonymous
 * RestCallback to the request, submits request.call() with the current scope to RestRequestManager
 * and suspends. Whichever callback fires resumes with a success or with a failure carrying an
 * ErrorInfo, and the outcome is then emitted. Failures show a toast before resuming, using the
 * same codes as the other closures here: -5 for a bad reply, the server's own code for errors, and
 * -1 or -3 on QUIT.
 */
package com.taltevo.android.vendor.modual.address.repository

import androidx.lifecycle.LiveDataScope
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.portal.GetAddressModeRestResponse
import errors.ErrorInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressRepositoryGetAddressModeRequestInlinedAwaitLiveDataClosure(
    private val request: RestRequestBase
) : suspend (LiveDataScope<Result<GetAddressModeRestResponse>>) -> Unit {

    /**
     * Each invocation replaces request.restCallback and queues the same request object again.
     */
    override suspend fun invoke(
        liveDataScope: LiveDataScope<Result<GetAddressModeRestResponse>>
    ) {
        val response = withContext(Dispatchers.Main) {
            suspendCoroutine<Result<GetAddressModeRestResponse>> {
                // Assigned before addRequest so the callback is in place when the request is
                // handed over.
                request.restCallback = object : RestCallback {
                    override fun onRestComplete(restRequestBase: RestRequestBase?, restResponseBase: RestResponseBase?): Boolean {
                        // A null reply, or a plain RestResponseBase instead of the typed one,
                        // fails this check and resumes with code -5.
                        if (restResponseBase != null && restResponseBase is GetAddressModeRestResponse) {
                            it.resume(Result.success(restResponseBase))
                        } else {
                            ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_data_error_2))
                            it.resume(Result.failure(ErrorInfo(errorMessage = ModuleApplication.getContext().getString(R.string.load_data_error_2), errorCode = -5)))
                        }
                        return true
                    }

                    override fun onRestError(restRequestBase: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                        ToastManager.show(ModuleApplication.getContext(), errorDescription)
                        // errorCode and errorDescription pass through unchanged into the
                        // ErrorInfo.
                        it.resume(Result.failure(ErrorInfo(errorMessage = errorDescription, errorCode = errorCode)))
                        return true
                    }

                    override fun onRestStateChanged(restRequestBase: RestRequestBase?, restState: RestState?) {
                        // QUIT reaching this callback counts as a failure: -1 when there is no
                        // network, -3 otherwise. A resume after one already made throws.
                        if (restState == RestState.QUIT) {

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
        // Failures reach observers as Result values rather than as thrown exceptions.
        liveDataScope.emit(response)
    }
}
