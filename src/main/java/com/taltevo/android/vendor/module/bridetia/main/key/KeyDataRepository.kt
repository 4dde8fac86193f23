/*
 * Exposes callback-based REST calls about user keys and authorizations as cold Kotlin flows of
 * Result values. Each method builds its command and request right away. The request is sent only
 * when the flow is collected: inside callbackFlow a RestCallback is attached, the request is
 * queued through RestRequestManager with the producer scope, and awaitClose cancels the request
 * when collection stops. A typed response becomes a success, a REST error becomes an ErrorInfo
 * carrying the server's code, and a QUIT state becomes an ErrorInfo with -1 when offline or -3
 * otherwise. listUserAuth and setTopKeyList instead pass a closure object built from the request
 * as the callbackFlow block.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRequest
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.GetVisitorByAuthIdCommand
import com.taltevo.bridetia.rest.bridetia.GetVisitorSmsByAuthIdRequest
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserRequest
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRequest
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse
import com.taltevo.bridetia.rest.bridetia.SetTopKeyListCommand
import com.taltevo.bridetia.rest.bridetia.SetTopKeyListRequest
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import errors.ErrorInfo

/**
 * Holds no state of its own; every call creates a fresh command, request and flow.
 */
object  KeyDataRepository {
    fun getUserKeyInfo(context: Context, authId: Long): Flow<Result<GetUserKeyInfoRestResponse>> {
        // Command and request are created outside callbackFlow, so every collection of the
        // returned flow sends this same request instance.
        val command = GetUserKeyInfoCommand().apply {
            this.authId = authId
        }

        val request = GetUserKeyInfoRequest(context, command)

        return callbackFlow {

            val callback = object : RestCallback {
                override fun onRestComplete(p0: RestRequestBase?, response: RestResponseBase?): Boolean {
                    // Only a GetUserKeyInfoRestResponse counts as success; a null or differently
                    // typed response returns false and offers nothing, so the flow keeps waiting.
                    if(response != null && response is GetUserKeyInfoRestResponse) {
                        offer(Result.success(response))

                        return true
                    }
                    return false
                }

                override fun onRestError(p0: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                    // The server's code and description pass through unchanged, and errDesc may be
                    // null.
                    offer(Result.failure(ErrorInfo(errDesc, errCode, null)))
                    return true
                }

                override fun onRestStateChanged(p0: RestRequestBase?, state: RestRequestBase.RestState?) {
                    // Only QUIT produces a value, and the network check picks the code: offline
                    // gives -1 with the no-network text, connected gives -3 with the timeout text.
                    if(state == RestRequestBase.RestState.QUIT) {
                        if(!TaltevoApp.getNetHelper().isConnected()) {
                            // The text is resolved from ModuleApplication's context, not from the
                            // context argument.
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        }
                        else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }
            }

            // The callback is set before the request is queued, so it is in place when the request
            // runs.
            request.restCallback = callback
            RestRequestManager.addRequest(request.call(), this)

            // Suspends the producer until the collector cancels or the channel closes; no callback
            // here closes the channel, so after a result the flow stays open until cancelled,
            // which then cancels the request.
            awaitClose {
                request.cancel()
            }
        }
    }

    fun getVisitorSmsByAuthId(context: Context, id: Long): Flow<Result<StringRestResponse>> {
        // Follows the getUserKeyInfo pattern, but the id goes into the command's id field and
        // success accepts any StringRestResponse.
        val command = GetVisitorByAuthIdCommand().apply {
            this.id = id
        }

        val request = GetVisitorSmsByAuthIdRequest(context, command)

        return callbackFlow {

            val callback = object : RestCallback {
                override fun onRestComplete(p0: RestRequestBase?, response: RestResponseBase?): Boolean {
                    if(response != null && response is StringRestResponse) {
                        offer(Result.success(response))

                        return true
                    }
                    return false
                }

                override fun onRestError(p0: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errDesc, errCode, null)))
                    return true
                }

                override fun onRestStateChanged(p0: RestRequestBase?, state: RestRequestBase.RestState?) {
                    if(state == RestRequestBase.RestState.QUIT) {
                        if(!TaltevoApp.getNetHelper().isConnected()) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        }
                        else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }
            }

            request.restCallback = callback
            RestRequestManager.addRequest(request.call(), this)

            awaitClose {
                request.cancel()
            }
        }
    }

    fun listAesUserKeyByUser(context: Context, pageAnchor: Long?): Flow<Result<ListUserAuthRestResponse>> {
        // Pages are fixed at 10 items. A null pageAnchor leaves the command's pageAnchor at its
        // default, while a non-null value, such as an anchor taken from an earlier page, is copied
        // in.
        val command = ListAesUserKeyByUserCommand().apply {
            this.pageSize = 10
            pageAnchor?.let {
                this.pageAnchor = it
            }
        }

        val request = ListAesUserKeyByUserRequest(context, command)

        return callbackFlow {

            val callback = object : RestCallback {
                override fun onRestComplete(p0: RestRequestBase?, response: RestResponseBase?): Boolean {
                    // The request is a ListAesUserKeyByUserRequest, but success is matched against
                    // ListUserAuthRestResponse.
                    if(response != null && response is ListUserAuthRestResponse) {
                        offer(Result.success(response))

                        return true
                    }
                    return false
                }

                override fun onRestError(p0: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errDesc, errCode, null)))
                    return true
                }

                override fun onRestStateChanged(p0: RestRequestBase?, state: RestRequestBase.RestState?) {
                    if(state == RestRequestBase.RestState.QUIT) {
                        if(!TaltevoApp.getNetHelper().isConnected()) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        }
                        else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }
            }

            request.restCallback = callback
            RestRequestManager.addRequest(request.call(), this)

            awaitClose {
                request.cancel()
            }
        }
    }

    fun listUserAuth(context: Context): Flow<Result<RestResponseBase>> {
        // No command is needed; the request goes into a closure object used as the callbackFlow
        // block, and success values are typed only as RestResponseBase.
        val request = ListUserAuthRequest(context)

        return callbackFlow(KeyDataRepositoryListUserAuthInlinedExecuteClosure(request))
    }

    fun setTopKeyList(context: Context, authIdSortStr: String): Flow<Result<RestResponseBase>> {
        // Namespace and uid are read when setTopKeyList is called, not when the flow is collected.
        val command = SetTopKeyListCommand().apply {
            this.authIdSortStr = authIdSortStr
            this.namespaceId = TaltevoApp.getBaseConfig().namespace
            this.userId = UserInfoCache.getUid()
        }
        val request = SetTopKeyListRequest(context, command)
        // As with listUserAuth, the success value is the untyped RestResponseBase.
        return callbackFlow(KeyDataRepositorySetTopKeyListInlinedExecuteClosure(request))
    }
}
