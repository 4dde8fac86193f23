/*
 * Wraps three callback-based REST requests (deleting a door authorization, listing authorization
 * history and querying logs by user) into Kotlin Flows of Result. Each function builds its request
 * when called, and installs a RestCallback when the flow is collected. The callback turns
 * completion, error and quit-state events into Result values offered to the flow's channel. All
 * three apply the same mapping: an accepted response becomes success, an error becomes an
 * ErrorInfo failure, and a QUIT state becomes a failure chosen by connectivity. Cancelling the
 * collector cancels the request.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.BridetiaDeleteByIdCommand
import com.taltevo.bridetia.rest.bridetia.DeleteDoorAuthRequest
import com.taltevo.bridetia.rest.bridetia.ListAuthHistoryRequest
import com.taltevo.bridetia.rest.bridetia.ListAuthHistoryRestResponse
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.bridetia.rest.bridetia.QueryLogsByUserIdRequest
import com.taltevo.bridetia.rest.bridetia.QueryLogsByUserIdRestResponse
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

/**
 * Holds no state; each function call constructs its own request object.
 */
object DataRepository {

    /**
     * Emits the raw RestResponseBase without a type check, unlike the other two functions.
     */
    fun deleteDoorAuth(context: Context, cmd: BridetiaDeleteByIdCommand): Flow<Result<RestResponseBase>> {
        // Created on the call itself, while the callback assignment and queuing wait until the
        // flow is collected.
        val request = DeleteDoorAuthRequest(context, cmd)
        return callbackFlow {
            request.restCallback = object : RestCallback {
                override fun onRestComplete(restRequestBase: RestRequestBase, response: RestResponseBase?): Boolean {
                    // A null response emits nothing and returns false.
                    return if (response != null) {
                        offer(Result.success(response))
                        true
                    } else
                        false
                }

                override fun onRestError(restRequestBase: RestRequestBase, errorCode: Int, errorMessage: String?): Boolean {
                    // The server's code and possibly null message are passed straight into
                    // ErrorInfo.
                    offer(Result.failure(ErrorInfo(errorMessage, errorCode, null)))
                    return true
                }

                override fun onRestStateChanged(restRequestBase: RestRequestBase, restState: RestRequestBase.RestState?) {
                    when (restState) {
                        // QUIT is the only state acted on. Connectivity is read when the quit is
                        // reported: disconnected gives code -1 with the no-network string,
                        // connected gives -3 with the timeout string.
                        RestRequestBase.RestState.QUIT -> if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                        else -> {}
                    }
                }
            }
            // The callback is assigned before the request is queued, and the producer scope is
            // passed along with the call.
            RestRequestManager.addRequest(request.call(), this@callbackFlow)
            // Suspends the producer until the collector cancels or the channel closes, then
            // cancels the request.
            awaitClose { request.cancel() }
        }
    }

    fun listAuthHistory(context: Context, cmd: ListDoorAuthCommand): Flow<Result<ListAuthHistoryRestResponse>> {
        val request = ListAuthHistoryRequest(context, cmd)
        return callbackFlow {
            request.restCallback = object : RestCallback {
                override fun onRestComplete(restRequestBase: RestRequestBase, response: RestResponseBase?): Boolean {
                    // Only a ListAuthHistoryRestResponse is emitted; any other subtype yields
                    // false and no value.
                    return if (response != null && response is ListAuthHistoryRestResponse) {
                        offer(Result.success(response))
                        true
                    } else
                        false
                }

                override fun onRestError(restRequestBase: RestRequestBase, errorCode: Int, errorMessage: String?): Boolean {
                    // Same error mapping as deleteDoorAuth.
                    offer(Result.failure(ErrorInfo(errorMessage, errorCode, null)))
                    return true
                }

                override fun onRestStateChanged(restRequestBase: RestRequestBase, restState: RestRequestBase.RestState?) {
                    when (restState) {
                        // Same QUIT mapping: -1 when disconnected, -3 otherwise.
                        RestRequestBase.RestState.QUIT -> if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                        else -> {}
                    }
                }
            }
            RestRequestManager.addRequest(request.call(), this@callbackFlow)
            awaitClose { request.cancel() }
        }
    }

    /**
     * Takes the same ListDoorAuthCommand type as listAuthHistory but sends it through
     * QueryLogsByUserIdRequest.
     */
    fun queryLogsByUserId(context: Context,cmd: ListDoorAuthCommand): Flow<Result<QueryLogsByUserIdRestResponse>> {
        val request = QueryLogsByUserIdRequest(context, cmd)
        return callbackFlow {
            request.restCallback = object : RestCallback {
                override fun onRestComplete(restRequestBase: RestRequestBase, response: RestResponseBase?): Boolean {
                    // Only a QueryLogsByUserIdRestResponse is emitted; null or any other type
                    // returns false.
                    return if (response != null && response is QueryLogsByUserIdRestResponse) {
                        offer(Result.success(response))
                        true
                    } else
                        false
                }

                override fun onRestError(restRequestBase: RestRequestBase, errorCode: Int, errorMessage: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errorMessage, errorCode, null)))
                    return true
                }

                override fun onRestStateChanged(restRequestBase: RestRequestBase, restState: RestRequestBase.RestState?) {
                    when (restState) {
                        // Same connectivity-based QUIT mapping as the other two functions.
                        RestRequestBase.RestState.QUIT -> if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                        else -> {}
                    }
                }
            }
            RestRequestManager.addRequest(request.call(), this@callbackFlow)
            // Collector cancellation cancels this request, as in the other functions.
            awaitClose { request.cancel() }
        }
    }
}
