package com.taltevo.android.vendor.module.bridetia.util

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Runs [request] and emits its typed response, or an ErrorInfo (-1 no network, -3 timed out). */
@JvmName("executeRequest")
inline fun <reified T : RestResponseBase> execute(request: RestRequestBase): Flow<Result<T>> =
    request.execute()

inline fun <reified T : RestResponseBase> RestRequestBase.execute(): Flow<Result<T>> {
    val request = this
    return callbackFlow {
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(r: RestRequestBase?, response: RestResponseBase?): Boolean {
                if (response is T) {
                    trySend(Result.success(response))
                    this@callbackFlow.close()
                    return true
                }
                return false
            }

            override fun onRestError(r: RestRequestBase?, errorCode: Int, errorDesc: String?): Boolean {
                trySend(Result.failure(ErrorInfo(errorDesc, errorCode, null)))
                this@callbackFlow.close()
                return true
            }

            override fun onRestStateChanged(r: RestRequestBase?, state: RestRequestBase.RestState?) {
                if (state == RestRequestBase.RestState.QUIT) {
                    val context = ModuleApplication.getContext()
                    val error = if (!TaltevoApp.getNetHelper().isConnected) {
                        ErrorInfo(context.getString(R.string.load_no_network), -1, null)
                    } else {
                        ErrorInfo(context.getString(R.string.load_overtime_network), -3, null)
                    }
                    trySend(Result.failure(error))
                    this@callbackFlow.close()
                }
            }
        })
        RestRequestManager.addRequest(request.call(), this)
        awaitClose { request.cancel() }
    }
}
