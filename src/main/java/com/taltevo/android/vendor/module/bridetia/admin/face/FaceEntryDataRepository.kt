/*
 * Turns four callback-based REST calls for facial recognition administration into cold flows of
 * Result values. Each method builds its request as soon as it is called. On collection it attaches
 * a RestCallback, hands request.call() to RestRequestManager along with the producer scope, and
 * suspends in awaitClose until collection ends, which cancels the request. Responses of the
 * expected type become Result.success, while server errors and a QUIT state become Result.failure
 * carrying an ErrorInfo. The upload method takes its producer block from a separate class instead
 * of an inline object.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneCommand
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneRequest
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneRestResponse
import com.taltevo.bridetia.rest.bridetia.GetPhotoAuditConfigRequest
import com.taltevo.bridetia.rest.bridetia.GetPhotoAuditConfigRestResponse
import com.taltevo.bridetia.rest.bridetia.GetUploadIntroRequest
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoCommand
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRequest
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRestResponse
import com.taltevo.bridetia.rest.bridetia.face.SwitchPhotoAuditConfigCommand
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import errors.ErrorInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

object FaceEntryDataRepository {

    /**
     * 查人脸
     */
    fun findUserByPhone(
        context: Context,
        cmd: FindUserByPhoneCommand
    ): Flow<Result<FindUserByPhoneRestResponse>> {
        // The request is created when the method is called, not when the flow is collected, so
        // every collection of the returned flow reuses this same request object.
        val request = FindUserByPhoneRequest(context, cmd)
        // offer does not suspend, so the plain, non-suspending callbacks below can emit into this
        // producer scope.
        return channelFlow {
            val callback = object : RestCallback {
                override fun onRestComplete(
                    request: RestRequestBase?,
                    restResponse: RestResponseBase?
                ): Boolean {
                    // A null response, or one of another type, returns false and emits nothing, so
                    // the collector gets no value for it.
                    if (restResponse != null && restResponse is FindUserByPhoneRestResponse) {
                        this@channelFlow.offer(Result.success(restResponse))
                        return true
                    }
                    return false
                }

                override fun onRestError(
                    request: RestRequestBase?,
                    errorCode: Int,
                    errorMsg: String?
                ): Boolean {
                    // ErrorInfo serves as the Throwable that Result.failure requires. The server's
                    // code and message pass through unchanged, with no cause.
                    val errorInfo = ErrorInfo(errorMsg, errorCode, null)
                    this@channelFlow.offer(Result.failure(errorInfo))
                    return true
                }

                override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                    // Only QUIT is handled, and other state changes are ignored. Connectivity at
                    // that moment picks the error: offline gives the no-network text with code -1,
                    // and online gives the overtime text with code -3.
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
                        this@channelFlow.offer(Result.failure(errorInfo))
                    }
                }
            }
            // The callback is attached before request.call() goes to the manager, so it is already
            // in place when the request starts.
            request.restCallback = callback
            RestRequestManager.addRequest(request.call(), this@channelFlow)
            // This keeps the producer open for the callbacks after sending, and cancels the
            // pending request when the collector cancels or the channel closes. None of these
            // callbacks closes the channel, so the flow ends only when the collector stops, for
            // example through first().
            awaitClose { request.cancel() }
        }
    }

    /**
     * 获取人脸审核配置
     */
    fun getPhotoAuditConfig(
        context: Context,
        cmd: SwitchPhotoAuditConfigCommand
    ): Flow<Result<GetPhotoAuditConfigRestResponse>> {
        val request = GetPhotoAuditConfigRequest(context, cmd)
        return channelFlow {
            val callback = object : RestCallback {
                override fun onRestComplete(
                    request: RestRequestBase?,
                    restResponse: RestResponseBase?
                ): Boolean {
                    // Any response that is not a GetPhotoAuditConfigRestResponse is declined with
                    // false and produces no emission.
                    if (restResponse != null && restResponse is GetPhotoAuditConfigRestResponse) {
                        this@channelFlow.offer(Result.success(restResponse))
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
                    this@channelFlow.offer(Result.failure(errorInfo))
                    return true
                }

                override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                    // Same connectivity-based QUIT mapping as in findUserByPhone: -1 when offline,
                    // -3 when online, each with its localized message from the module context.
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
                        this@channelFlow.offer(Result.failure(errorInfo))
                    }
                }
            }
            request.restCallback = callback
            RestRequestManager.addRequest(request.call(), this@channelFlow)
            awaitClose { request.cancel() }
        }
    }

    /**
     * 录入人脸-获取上传头像的说明
     */
    fun getUploadIntro(context: Context): Flow<Result<StringRestResponse>> {
        // No command is needed here; the context alone builds the request.
        val request = GetUploadIntroRequest(context)
        return channelFlow {
            val callback = object : RestCallback {
                override fun onRestComplete(
                    request: RestRequestBase?,
                    restResponse: RestResponseBase?
                ): Boolean {
                    // The intro text arrives as a StringRestResponse, and any other response type
                    // is declined.
                    if (restResponse != null && restResponse is StringRestResponse) {
                        this@channelFlow.offer(Result.success(restResponse))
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
                    this@channelFlow.offer(Result.failure(errorInfo))
                    return true
                }

                override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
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
                        this@channelFlow.offer(Result.failure(errorInfo))
                    }
                }
            }
            request.restCallback = callback
            RestRequestManager.addRequest(request.call(), this@channelFlow)
            awaitClose { request.cancel() }
        }
    }

    /**
     * 录入头像
     */
    fun setFacialRecognitionPhoto(
        context: Context,
        cmd: SetFacialRecognitionPhotoCommand
    ): Flow<Result<SetFacialRecognitionPhotoRestResponse>> {
        val request = SetFacialRecognitionPhotoRequest(context, cmd)
        // Unlike the other three methods, the producer block comes from a separate class
        // constructed with the request instead of from an inline lambda.
        return channelFlow(FaceEntryDataRepositorySetFacialRecognitionPhotoInlinedExecuteClosure(request))
    }
}
