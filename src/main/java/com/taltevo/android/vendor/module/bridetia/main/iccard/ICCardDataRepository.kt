/*
 * Wraps three door-access-card REST calls for the current community, turning RestRequestManager's
 * callbacks into a cold Flow or a LiveData of Result values. Each method builds a command, wraps
 * it in its request type, attaches a RestCallback that maps completion, error and the QUIT state
 * to success or failure, then enqueues the request. The two Flow methods send nothing until
 * collected and cancel the request when collection stops. The LiveData method starts its request
 * at once and mixes in a card list cached through CacheAccessControl, writing each non-empty fresh
 * response back to that cache.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardAuthCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardAuthsRequest
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardAuthsRestResponse
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardsRequest
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardsRestResponse
import com.taltevo.bridetia.rest.bridetia.SyncUserCardCommand
import com.taltevo.bridetia.rest.bridetia.SyncUserCardRequest
import com.taltevo.bridetia.rest.bridetia.SyncUserCardRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import errors.ErrorInfo

/**
 * Holds no fields, so every call builds and sends its own request.
 */
object ICCardDataRepository {

    /**
     * The request object is created when this is called, but it is only given a callback and
     * enqueued inside the callbackFlow block, which runs once per collector.
     */
    fun listDoorAccessCardAuths(
        context: Context,
        cmd: ListDoorAccessCardAuthCommand
    ): Flow<Result<ListDoorAccessCardAuthsRestResponse?>> {
        val request = ListDoorAccessCardAuthsRequest(context, cmd)
        return callbackFlow {
            request.restCallback = object : RestCallback {
                override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                    // Only a response of the expected subclass becomes a success; any other
                    // response returns false and emits nothing.
                    if (null != response && response is ListDoorAccessCardAuthsRestResponse) {
                        offer(Result.success(response))
                        return true
                    }
                    return false
                }

                override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                    // errDesc may be null and is passed through unchanged as the failure message.
                    offer(Result.failure(ErrorInfo(errDesc, errCode, null)))
                    return true
                }

                override fun onRestStateChanged(request: RestRequestBase?, state: RestState?) {
                    // QUIT becomes a failure with code -1 and the no-network text when the net
                    // helper reports no connection, otherwise code -3 with the timeout text; the
                    // strings come from the module's application context, not the caller's.
                    if (state === RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }
            }
            // The producer scope is handed to addRequest as its second argument, where
            // listDoorAccessCards passes the repository object.
            RestRequestManager.addRequest(request.call(), this@callbackFlow)
            // Suspends until the collector cancels or the channel closes, then cancels the
            // underlying request.
            awaitClose {
                request.cancel()
            }
        }
    }

    /**
     * Returns the LiveData immediately and fills it from callbacks, asking for the cached user's
     * cards in the current community; with a cache present an observer can see the cached list on
     * RUNNING and then the fresh list on completion.
     */
    fun listDoorAccessCards(context: Context) : MutableLiveData<Result<ListDoorAccessCardsRestResponse>> {
        // Read once before the request and captured by the callbacks; a null cache and a cache
        // with a null response are both treated as having none.
        val cache = CacheAccessControl.loadICCardCache(context)
        val data = MutableLiveData<Result<ListDoorAccessCardsRestResponse>>()

        val command = ListDoorAccessCardCommand()
        command.userId =  UserInfoCache.getUid()
        command.ownerId =  CommunityHelper.getCommunityId()
        command.ownerType =  BridetiaValueOwnerType.COMMUNITY.code

        val request = ListDoorAccessCardsRequest(context, command)
        // The cached list, when present, stands in for a running or failed request
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                if (null != response && response is ListDoorAccessCardsRestResponse) {
                    // Uses setValue, so these callbacks must arrive on the main thread.
                    data.value = Result.success(response)
                    // A null body or one that prints as "{}" is still delivered but not cached, so
                    // an empty reply leaves any earlier cached list in place.
                    if (null != response.response && response.response.toString() != "{}") {
                        CacheAccessControl.cacheICCardResponse(context, response)
                    }
                    return true
                }
                return false
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String): Boolean {
                // On error a usable cache is reported as success, so the observer cannot tell the
                // stale list from a fresh one.
                if (null != cache && null != cache.response) {
                    data.value = Result.success(cache)
                } else {
                    data.value = Result.failure(ErrorInfo(errDesc, errCode, null))
                }
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestState) {
                // Only RUNNING and QUIT act; every other state leaves the LiveData unchanged.
                when(state){
                    RestState.RUNNING ->{
                        if (null != cache && null != cache.response) {
                            data.value =  Result.success(cache)
                        }
                    }
                    RestState.QUIT  ->{
                        if (null != cache && null != cache.response) {
                            data.value = Result.success(cache)
                        } else {
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                data.value = Result.failure(ErrorInfo(context.getString(R.string.load_no_network), -1, null))
                            } else {
                                data.value = Result.failure(ErrorInfo(context.getString(R.string.load_overtime_network), -3, null))
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        // Here this is the ICCardDataRepository object itself.
        RestRequestManager.addRequest(request.call(), this)
        return data
    }

    /**
     * Follows the same Flow pattern as listDoorAccessCardAuths, but the command is filled when
     * this is called, so the community id is read at call time rather than at collection.
     */
    fun syncUserCard(context: Context, cardId: Long): Flow<Result<SyncUserCardRestResponse?>> {
        val command = SyncUserCardCommand()
        // cardId is copied into the command as given, with no range check.
        command.cardId = cardId
        command.ownerId =  CommunityHelper.getCommunityId()
        command.ownerType =  BridetiaValueOwnerType.COMMUNITY.code
        val request = SyncUserCardRequest(context, command)
        return callbackFlow {
            request.restCallback = object : RestCallback {
                override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                    if (null != response && response is SyncUserCardRestResponse) {
                        offer(Result.success(response))
                        return true
                    }
                    return false
                }

                override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errDesc, errCode, null)))
                    return true
                }

                override fun onRestStateChanged(request: RestRequestBase?, state: RestState?) {
                    if (state === RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }
            }
            RestRequestManager.addRequest(request.call(), this@callbackFlow)
            awaitClose {
                request.cancel()
            }
        }
    }

}
