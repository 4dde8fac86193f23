/*
 * Typed callback that AddressRepository.await uses through AddressRepositoryAwaitClosure2. It
 * behaves like AddressRepositoryAwaitLiveDataClosure1x1x1: it maps each outcome to one resume of
 * the suspended coroutine and shows a toast for each failure using the application context.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AwaitRestCallback<T : RestResponseBase>(private val continuation: Continuation<Result<T>>) :
    RestCallback {
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        if (response != null) {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(Result.success(response as T))
            return true
        }
        // For a null response, the toast and the failure both use load_data_error_2 with code -5.
        ToastManager.show(
            ModuleApplication.getContext(),
            ModuleApplication.getContext().getString(R.string.load_data_error_2)
        )
        continuation.resumeWith(
            Result.failure(
                ErrorInfo(
                    ModuleApplication.getContext().getString(R.string.load_data_error_2),
                    -5,
                    null
                )
            )
        )
        return true
    }

    override fun onRestError(
        request: RestRequestBase?,
        restResponseErrorCode: Int,
        error: String?
    ): Boolean {
        // error may be null; it is passed unchanged to the toast and to ErrorInfo, along with the
        // server's code.
        ToastManager.show(ModuleApplication.getContext(), error)
        continuation.resumeWith(Result.failure(ErrorInfo(error, restResponseErrorCode, null)))
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, restState: RestRequestBase.RestState?) {
        // Each request must reach only one of complete, error or QUIT, because the continuation
        // accepts a single resume. On QUIT, offline maps to load_no_network and -1, and online to
        // load_overtime_network and -3.
        if (restState == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected) {
                ToastManager.show(
                    ModuleApplication.getContext(),
                    ModuleApplication.getContext().getString(R.string.load_no_network)
                )
                continuation.resumeWith(
                    Result.failure(
                        ErrorInfo(
                            ModuleApplication.getContext().getString(R.string.load_no_network),
                            -1,
                            null
                        )
                    )
                )
            } else {
                ToastManager.show(
                    ModuleApplication.getContext(),
                    ModuleApplication.getContext().getString(R.string.load_overtime_network)
                )
                continuation.resumeWith(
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
    }
}
