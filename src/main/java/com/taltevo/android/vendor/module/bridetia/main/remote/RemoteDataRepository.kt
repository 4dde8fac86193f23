/*
 * Turns two callback-based REST requests into Kotlin flows of Result values: one opens a door
 * remotely for an auth id, the other lists user keys with remote rights, paged by an anchor and
 * optionally filtered by a keyword. Each function builds its command and request right away, when
 * it is called, not when the flow is collected. Inside callbackFlow it installs a RestCallback
 * that turns completion, error and the QUIT state into Result values sent to the flow. Only then
 * does it queue the request with RestRequestManager, and it cancels the request when the collector
 * stops.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.BridetiaRemoteOpenCommand
import com.taltevo.bridetia.rest.bridetia.BridetiaRemoteOpenRequest
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyCommand
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRequest
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRestResponse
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
import kotlinx.coroutines.flow.callbackFlow

/**
 * Wraps the bridetia REST calls as cold flows; nothing is sent until a flow is collected, and each
 * collection sends its own request.
 */
object RemoteDataRepository {

    /**
     * The request object is created once per call of this function, so collecting the same
     * returned flow again reuses that object and replaces its callback.
     */
    fun bridetiaRemoteOpen(context: Context, authId: Long): Flow<Result<StringRestResponse>> {
        val cmd = BridetiaRemoteOpenCommand()
        cmd.authId = authId
        val request = BridetiaRemoteOpenRequest(context, cmd)
        return callbackFlow {
            request.setRestCallback(object : RestCallback {
                override fun onRestComplete(p0: RestRequestBase?, response: RestResponseBase?): Boolean {
                    // A response of any other type, or null, sends nothing to the flow and reports
                    // false back to the request.
                    if (response != null && response is StringRestResponse) {
                        // offer does not suspend, so it can be called from the request's callback
                        // thread; if the channel cannot take the value at once, offer returns
                        // false and the value is dropped.
                        offer(Result.success(response))
                        return true
                    }
                    return false
                }

                override fun onRestError(p0: RestRequestBase?, errorCode: Int, errorString: String?): Boolean {
                    // The server's error code and message are passed through unchanged, and the
                    // message may be null.
                    offer(Result.failure(ErrorInfo(errorString, errorCode, null)))
                    return true
                }

                override fun onRestStateChanged(p0: RestRequestBase?, restState: RestRequestBase.RestState?) {
                    when (restState) {
                        // Connectivity is checked at the moment QUIT arrives. Both messages are
                        // read through the module application context rather than the context
                        // passed in.
                        RestRequestBase.RestState.QUIT -> {
                            // -1: no network connection, -3: request timed out while connected
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                            } else {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                            }
                        }
                        else -> {}
                    }
                }
            })
            // Queued only after the callback is set, so no completion or error can arrive before
            // there is a handler to forward it.
            RestRequestManager.addRequest(request.call(), this)
            // Suspends the producer until the collector cancels or the channel closes, then
            // cancels the underlying request.
            awaitClose {
                request.cancel()
            }
        }
    }

    /**
     * The remote-rights flag is always 1; pageAnchor is passed as given, null included, and
     * follows the same callback mapping as bridetiaRemoteOpen.
     */
    fun listAdminAesUserKey(context: Context, pageAnchor : Long?, keyword: String): Flow<Result<ListAdminAesUserKeyRestResponse>> {
        val cmd = ListAdminAesUserKeyCommand()
        cmd.rightRemote = 1
        cmd.pageAnchor = pageAnchor
        // An empty keyword leaves the command's keyword unset rather than sending an empty string.
        if(keyword.isNotEmpty())
            cmd.keyword = keyword
        val request = ListAdminAesUserKeyRequest(context, cmd)
        return callbackFlow {
            request.setRestCallback(object : RestCallback {
                override fun onRestComplete(p0: RestRequestBase?, response: RestResponseBase?): Boolean {
                    if (response != null && response is ListAdminAesUserKeyRestResponse) {
                        offer(Result.success(response))
                        return true
                    }
                    return false
                }

                override fun onRestError(p0: RestRequestBase?, errorCode: Int, errorString: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errorString, errorCode, null)))
                    return true
                }

                override fun onRestStateChanged(p0: RestRequestBase?, restState: RestRequestBase.RestState?) {
                    when(restState){
                        RestRequestBase.RestState.QUIT -> {
                            // -1: no network connection, -3: request timed out while connected
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                            }else{
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                            }
                        }
                        else -> {}
                    }
                }
            })
            RestRequestManager.addRequest(request.call(),this)
            awaitClose {
                request.cancel()
            }
        }
    }
}
