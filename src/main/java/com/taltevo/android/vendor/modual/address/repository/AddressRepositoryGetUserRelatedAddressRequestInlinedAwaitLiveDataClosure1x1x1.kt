/*
 * Turns a request's outcome into a Result and resumes the Continuation it was built with, as a
 * standalone RestCallback. A PersonGetUserRelatedAddressRestResponse resumes with success. Any
 * other reply, an error callback or a QUIT state shows a toast and resumes with an ErrorInfo
 * failure. Those failures carry -5, the given errorCode, or -1 or -3 respectively.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * it is the continuation that whichever callback handles the request resumes; a Continuation
 * accepts a single resume.
 */
class AddressRepositoryGetUserRelatedAddressRequestInlinedAwaitLiveDataClosure1x1x1(val it: Continuation<Result<PersonGetUserRelatedAddressRestResponse>>) : RestCallback {

    override fun onRestComplete(restRequestBase: RestRequestBase?, restResponseBase: RestResponseBase?): Boolean {
        // A null reply also fails the is check, so it resumes with -5.
        if (restResponseBase != null && restResponseBase is PersonGetUserRelatedAddressRestResponse) {
            it.resume(Result.success(restResponseBase))
        } else {
            ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_data_error_2))
            it.resume(Result.failure(ErrorInfo(errorMessage = ModuleApplication.getContext().getString(R.string.load_data_error_2), errorCode = -5)))
        }
        return true
    }

    override fun onRestError(restRequestBase: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
        ToastManager.show(ModuleApplication.getContext(), errorDescription)
        it.resume(Result.failure(ErrorInfo(errorMessage = errorDescription, errorCode = errorCode)))
        return true
    }

    override fun onRestStateChanged(restRequestBase: RestRequestBase?, restState: RestState?) {
        // States other than QUIT do nothing and leave the continuation suspended.
        if (restState == RestState.QUIT) {

            // Connectivity is read when QUIT arrives: offline gives -1 with the no-network text,
            // online gives -3 with the timeout text.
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
