/*
 * RestCallback that turns one request's outcome into a resume of a waiting coroutine and shows a
 * toast for each failure. A non-null response resumes with success. A null response, a server
 * error, or a QUIT state each resume with an ErrorInfo failure that carries a message string and a
 * code. ErrorInfo has to be a Throwable for Result.failure to accept it.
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

/**
 * 内部处理了一些UI操作
 *
 */
class AddressRepositoryAwaitLiveDataClosure1x1x1<T : RestResponseBase>(private val continuation: Continuation<kotlin.Result<T>>) :
    RestCallback {
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        if (response != null) {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(kotlin.Result.success(response as T))
            return true
        }
        // A completed call with no body is reported with load_data_error_2 and code -5, in both
        // the toast and the failure.
        ToastManager.show(
            ModuleApplication.getContext(),
            ModuleApplication.getContext().getString(R.string.load_data_error_2)
        )
        continuation.resumeWith(
            kotlin.Result.failure(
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
        // The server's error text goes straight to the toast, and the failure keeps the server's
        // own code, so callers can tell it apart from the local codes -5, -1 and -3.
        ToastManager.show(ModuleApplication.getContext(), error)
        continuation.resumeWith(kotlin.Result.failure(ErrorInfo(error, restResponseErrorCode, null)))
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, restState: RestRequestBase.RestState?) {
        // Other states are ignored. On QUIT, connectivity picks the case: offline gives
        // load_no_network with code -1, otherwise load_overtime_network with code -3.
        if (restState == RestRequestBase.RestState.QUIT) {
            if (!TaltevoApp.getNetHelper().isConnected) {
                ToastManager.show(
                    ModuleApplication.getContext(),
                    ModuleApplication.getContext().getString(R.string.load_no_network)
                )
                continuation.resumeWith(
                    kotlin.Result.failure(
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
                    kotlin.Result.failure(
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
