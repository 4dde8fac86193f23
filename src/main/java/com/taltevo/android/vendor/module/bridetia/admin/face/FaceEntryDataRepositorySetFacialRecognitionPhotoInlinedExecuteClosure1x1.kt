/*
 * Relays the outcome of a facial recognition photo upload into a flow's producer scope. A
 * SetFacialRecognitionPhotoRestResponse becomes Result.success, and a server error or a QUIT state
 * becomes Result.failure with an ErrorInfo. It only offers values and never closes the scope, so
 * ending the flow is left to whoever owns the scope.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlinx.coroutines.channels.ProducerScope

/**
 * Forwards the results of the photo upload request into the producer scope of the flow.
 */
class FaceEntryDataRepositorySetFacialRecognitionPhotoInlinedExecuteClosure1x1(
    @JvmField val scope: ProducerScope<Result<SetFacialRecognitionPhotoRestResponse>>
) : RestCallback {

    override fun onRestComplete(
        request: RestRequestBase?,
        restResponse: RestResponseBase?
    ): Boolean {
        // Other response types, and null, return false with nothing offered.
        if (restResponse != null && restResponse is SetFacialRecognitionPhotoRestResponse) {
            scope.offer(Result.success(restResponse))
            return true
        }
        return false
    }

    override fun onRestError(
        request: RestRequestBase?,
        errorCode: Int,
        errorMsg: String?
    ): Boolean {
        val errorInfo = ErrorInfo(errorMsg, errorCode, null)
        // offer does not suspend, so this plain callback can emit directly.
        scope.offer(Result.failure(errorInfo))
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
        // On QUIT, connectivity picks the error: offline gives -1 with the no-network text, and
        // online gives -3 with the overtime text.
        if (state == RestRequestBase.RestState.QUIT) {
            val errorInfo = if (!TaltevoApp.getNetHelper().isConnected()) {
                ErrorInfo(
                    ModuleApplication.getContext()
                        .getString(R.string.load_no_network), -1, null
                )
            } else {
                ErrorInfo(
                    ModuleApplication.getContext()
                        .getString(R.string.load_overtime_network), -3, null
                )
            }
            scope.offer(Result.failure(errorInfo))
        }
    }
}
