/*
 * Receives the outcome of the set-photo REST request and writes it into a LiveData as a Result. A
 * matching response becomes success, and errors or a QUIT state become failures carrying an
 * ErrorInfo. Error code -3 from onRestError is handled apart. Instead of a failure, it sets a
 * stored timeout flag and posts an event, so observers of data receive nothing in that case.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import com.tencent.mmkv.MMKV
import errors.ErrorInfo
import timber.log.Timber
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Every method here assigns data.value, which LiveData permits only on the main thread, so these
 * callbacks must be invoked there.
 */
class FaceDataRepositorySetFacialRecognitionPhotoClosure(
    private val data: MutableLiveData<Result<SetFacialRecognitionPhotoRestResponse>>,
    private val context: Context
) :
    RestCallback {
    /**
     * A null or differently typed response leaves data untouched and returns false.
     */
    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?) =
        if (response is SetFacialRecognitionPhotoRestResponse) {
            data.value = Result.success(response)
            true
        } else false

    override fun onRestError(request: RestRequestBase, errorCode: Int, errorDesc: String): Boolean {
        Timber.i("setFacialRecognitionPhoto: $errorCode")
        // For example, errorCode -3 stores is_face_timeout = true in the bridetia MMKV instance
        // and posts "update" on the timeout channel. Any other code, such as 500, becomes
        // Result.failure with errorDesc and 500.
        if (errorCode == -3) {
            // A timeout is remembered and announced instead of being reported as a failure
            MMKV.mmkvWithID("bridetia")?.encode("is_face_timeout", true)
            LiveEventBus.get<Any>("timeout").post("update")
        } else {
            data.value = Result.failure(ErrorInfo(errorDesc, errorCode, null))
        }
        // Returns true for every error, including the timeout case that sends no result.
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
        when (state) {
            // Only QUIT produces a result, and other states are ignored. The code depends on
            // connectivity at that moment: offline gives -1 with the no-network text, online gives
            // -3 with the overtime text.
            RestRequestBase.RestState.QUIT -> {
                if (!TaltevoApp.getNetHelper().isConnected) {
                    data.value =
                        Result.failure(
                            ErrorInfo(
                                context.getString(R.string.load_no_network),
                                -1,
                                null
                            )
                        )
                } else {
                    // This -3 goes straight into data as a failure and does not set the MMKV
                    // timeout flag, unlike a -3 arriving through onRestError.
                    data.value =
                        Result.failure(
                            ErrorInfo(
                                context.getString(R.string.load_overtime_network),
                                -3,
                                null
                            )
                        )
                }
            }
            else -> {}
        }
    }
}
