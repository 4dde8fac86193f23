/*
 * Wraps three wallet REST calls as cold flows of Result values, so callers can collect a server
 * reply instead of writing callbacks. Each function builds a request from a command object and
 * attaches a callback. The callback turns a quit state, a typed reply or an error into a Result
 * and sends it into a callbackFlow channel. The function then submits the request through
 * RestRequestManager and cancels it when collection stops. No callback closes the channel, so a
 * collector that wants one result must stop on its own, for example with first().
 */
package com.taltevo.android.vendor.module.bridetia.main.wallet.repository

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiConfirmInstanceAddSuccessRestResponse
import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiCreateJweRestResponse
import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiGetInstanceStatusRestResponse
import com.taltevo.bridetia.rest.bridetia.wallet.huawei.ConfirmInstanceAddSuccessRequest
import com.taltevo.bridetia.rest.bridetia.wallet.huawei.CreateJWERequest
import com.taltevo.bridetia.rest.bridetia.wallet.huawei.GetInstanceStatusRequest
import com.taltevo.bridetia.rest.bridetia.wallet.huawei.JweCommand
import com.taltevo.bridetia.rest.bridetia.wallet.huawei.WalletInstanceCallbackCommand
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds no state of its own. Each call returns a new flow, and nothing is built or sent until that
 * flow is collected.
 */
object WalletDataRepository {
    fun confirmInstanceAddSuccess(context: Context, instanceId: Long) = callbackFlow<Result<WalletHuaweiConfirmInstanceAddSuccessRestResponse>> {
        // The request is created inside the flow block, so every collection sends its own request
        // for the given instanceId.
        val restRequest = ConfirmInstanceAddSuccessRequest(
            context,
            WalletInstanceCallbackCommand().apply {
                this.instanceId = instanceId
            })
        // Every path through this callback ends in trySend, so the collector sees success or
        // failure only through the channel and never through an exception.
        restRequest.restCallback = object : RestCallback {
            override fun onRestStateChanged(base: RestRequestBase?, restState: RestRequestBase.RestState?) {
                // Only QUIT produces a value here and every other state is ignored. If the device
                // is offline when the request quits, the result is a failure with code -1 and the
                // no-network text. If it is still connected, the failure has code -3 and the
                // timeout text.
                when (restState) {
                    RestRequestBase.RestState.QUIT -> {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            // 判断是否网络错误
                            val info = ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)
                            // trySend drops the value rather than suspend if the channel cannot take
                            // it, and it is ignored once the flow is closed, so a late callback
                            // after cancel is harmless.
                            trySend(Result.failure(info))
                        } else {
                            // 判断是否超时错误
                            val info = ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)
                            trySend(Result.failure(info))
                        }
                    }
                    else -> {}
                }
            }

            override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                // The method returns true and sends a success only when the reply has the expected
                // type. A reply of any other type, or a null one, returns false and sends nothing,
                // so the collector keeps waiting.
                return (response is WalletHuaweiConfirmInstanceAddSuccessRestResponse).also {
                    if (it) {
                        trySend(Result.success(response as WalletHuaweiConfirmInstanceAddSuccessRestResponse))
                    }
                }
            }

            override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                // errorDescription may be null and is passed on unchanged. errorCode is whatever
                // the request layer reports, and is not one of the -1 or -3 codes set above.
                val info = ErrorInfo(errorDescription, errorCode, null)
                trySend(Result.failure(info))
                return true
            }
        }
        RestRequestManager.addRequest(restRequest.call(), this)
        // awaitClose keeps the producer suspended until the collector cancels or the channel
        // closes, and then cancels the request. callbackFlow requires this call, because the block
        // would otherwise return while callbacks are still pending and the flow would fail.
        awaitClose { restRequest.cancel() }
    }

    /**
     * Follows the same pattern as confirmInstanceAddSuccess, but sends namespaceId and userId in a
     * JweCommand and expects a WalletHuaweiCreateJweRestResponse.
     */
    fun createJWE(context: Context, namespaceId: Int, userId: Long) = callbackFlow<Result<WalletHuaweiCreateJweRestResponse>> {
        val restRequest = CreateJWERequest(
            context,
            JweCommand().apply {
                this.namespaceId = namespaceId
                this.userId = userId
            })
        restRequest.restCallback = object : RestCallback {
            override fun onRestStateChanged(base: RestRequestBase?, restState: RestRequestBase.RestState?) {
                when (restState) {
                    RestRequestBase.RestState.QUIT -> {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            // 判断是否网络错误
                            val info = ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)
                            trySend(Result.failure(info))
                        } else {
                            // 判断是否超时错误
                            val info = ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)
                            trySend(Result.failure(info))
                        }
                    }
                    else -> {}
                }
            }

            override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                // This check is what separates this flow's reply from the other two, since their
                // callbacks are otherwise the same.
                return (response is WalletHuaweiCreateJweRestResponse).also {
                    if (it) {
                        trySend(Result.success(response as WalletHuaweiCreateJweRestResponse))
                    }
                }
            }

            override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                val info = ErrorInfo(errorDescription, errorCode, null)
                trySend(Result.failure(info))
                return true
            }

        }
        RestRequestManager.addRequest(restRequest.call(), this)
        awaitClose { restRequest.cancel() }
    }

    /**
     * Reuses JweCommand as the request body with the same two fields as createJWE. Only the
     * request class and the expected reply type differ.
     */
    fun getInstanceStatus(context: Context, namespaceId: Int, userId: Long) = callbackFlow<Result<WalletHuaweiGetInstanceStatusRestResponse>> {
        val restRequest = GetInstanceStatusRequest(
            context,
            JweCommand().apply {
                this.namespaceId = namespaceId
                this.userId = userId
            })
        restRequest.restCallback = object : RestCallback {
            override fun onRestStateChanged(base: RestRequestBase?, restState: RestRequestBase.RestState?) {
                when (restState) {
                    RestRequestBase.RestState.QUIT -> {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            // 判断是否网络错误
                            val info = ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)
                            trySend(Result.failure(info))
                        } else {
                            // 判断是否超时错误
                            val info = ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)
                            trySend(Result.failure(info))
                        }
                    }
                    else -> {}
                }
            }

            override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                // A reply that is not a WalletHuaweiGetInstanceStatusRestResponse is left
                // unhandled, and the flow stays open until the collector cancels it.
                return (response is WalletHuaweiGetInstanceStatusRestResponse).also {
                    if (it) {
                        trySend(Result.success(response as WalletHuaweiGetInstanceStatusRestResponse))
                    }
                }
            }

            override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                val info = ErrorInfo(errorDescription, errorCode, null)
                trySend(Result.failure(info))
                return true
            }
        }
        RestRequestManager.addRequest(restRequest.call(), this)
        // Cancelling here ends this request only. Flows from the other functions run their own
        // requests independently.
        awaitClose { restRequest.cancel() }
    }
}
