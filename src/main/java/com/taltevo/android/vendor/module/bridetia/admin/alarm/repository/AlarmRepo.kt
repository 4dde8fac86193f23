/*
 * Wraps four alarm REST calls as cold coroutine flows of Result values. Each method builds its
 * request object as soon as it is called, but the request is queued with RestRequestManager only
 * when the returned flow is collected. Inside callbackFlow, a RestCallback turns a QUIT state, an
 * error or a typed response into a failure or a success and offers it to the channel. Nothing here
 * closes the channel, so a collector keeps waiting after a result until it cancels, and awaitClose
 * then cancels the request. visitorRecordList works the same way through two separate closure
 * classes instead of inline code.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.repository

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmFlowDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmRecordListCommand
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmRecordListRequest
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmAlarmListRestResponse
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmVisitorRecordListRestResponse
import com.taltevo.bridetia.rest.bridetia.anjufang.CreateAlarmFlowRequest
import com.taltevo.bridetia.rest.bridetia.anjufang.HandleByAdminRequest
import com.taltevo.bridetia.rest.bridetia.anjufang.ListAlarmCommand
import com.taltevo.bridetia.rest.bridetia.anjufang.ListAlarmRequest
import com.taltevo.android.app.TaltevoApp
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
 * A stateless singleton: each method returns a new flow, and no state is shared between calls.
 */
object AlarmRepo {

    fun listAlarm(context: Context, cmd: ListAlarmCommand): Flow<Result<AnjufangAlarmAlarmListRestResponse>> {
        // The request is built outside callbackFlow, so one request object serves every collection
        // of the returned flow; each collection reassigns its callback and queues the request
        // again.
        val request = ListAlarmRequest(context, cmd)
        return callbackFlow {
            // The callback is assigned before addRequest, so it is in place before any state,
            // error or completion event can arrive.
            request.restCallback = object: RestCallback {
                override fun onRestStateChanged(
                    base: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    // Only QUIT is handled, and other states emit nothing. The failure code
                    // depends on connectivity at that moment: -1 with load_no_network when
                    // disconnected, -3 with load_overtime_network when connected.
                    if (state == RestRequestBase.RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }

                override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    // Errors from the request layer pass through with their own code and
                    // description, so collectors can see codes other than -1 and -3.
                    offer(Result.failure(ErrorInfo(errorDescription, errorCode, null)))
                    return true
                }

                override fun onRestComplete(
                    base: RestRequestBase?,
                    response: RestResponseBase?
                ): Boolean {
                    // Only the expected response type becomes a success; a null or differently
                    // typed response offers nothing and returns false.
                    return if (response is AnjufangAlarmAlarmListRestResponse) {
                        offer(Result.success(response))
                        true
                    } else {
                        false
                    }
                }
            }

            // The call is queued together with this producer scope, so the network call starts
            // when the flow is collected, not when listAlarm is called.
            RestRequestManager.addRequest(request.call(), this)
            // Suspends until the collector cancels or the scope closes, then cancels the request.
            awaitClose { request.cancel() }
        }
    }

    fun visitorRecordList(context: Context, cmd: AlarmRecordListCommand): Flow<Result<AnjufangAlarmVisitorRecordListRestResponse>> {
        val call = AlarmRecordListRequest(context, cmd)
        return callbackFlow {
            // Uses the same mapping as listAlarm, held in a named class that is bound to this
            // producer scope and checks for the visitor record response type.
            call.restCallback = AlarmRepoVisitorRecordListInlinedExecuteClosure1x1(this)
            RestRequestManager.addRequest(call.call(), this)
            // The closure object cancels this same request when the flow closes.
            awaitClose(AlarmRepoVisitorRecordListInlinedExecuteClosure1x2(call))
        }
    }

    fun handleByAdmin(context: Context, cmd: AlarmRecordListCommand): Flow<Result<StringRestResponse>> {
        // Takes the same command type as visitorRecordList but builds a HandleByAdminRequest from
        // it.
        val call = HandleByAdminRequest(context, cmd)
        return callbackFlow {
            call.restCallback = object: RestCallback {
                override fun onRestStateChanged(
                    base: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    // Uses the same QUIT mapping as listAlarm: -1 when offline, -3 when a network
                    // is reported as connected.
                    if (state == RestRequestBase.RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }

                override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errorDescription, errorCode, null)))
                    return true
                }

                override fun onRestComplete(
                    base: RestRequestBase?,
                    response: RestResponseBase?
                ): Boolean {
                    // Only a StringRestResponse is emitted; any other type returns false and
                    // offers nothing.
                    return if (response is StringRestResponse) {
                        offer(Result.success(response))
                        true
                    } else {
                        false
                    }
                }
            }

            RestRequestManager.addRequest(call.call(), this)
            awaitClose { call.cancel() }
        }
    }

    fun createAlarmFlow(context: Context, cmd: AlarmFlowDTO): Flow<Result<StringRestResponse>> {
        // The request is built from an AlarmFlowDTO, and the result is a StringRestResponse, as in
        // handleByAdmin.
        val call = CreateAlarmFlowRequest(context, cmd)
        return callbackFlow {
            call.restCallback = object: RestCallback {
                override fun onRestStateChanged(
                    base: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    if (state == RestRequestBase.RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                        }
                    }
                }

                override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errorDescription, errorCode, null)))
                    return true
                }

                override fun onRestComplete(
                    base: RestRequestBase?,
                    response: RestResponseBase?
                ): Boolean {
                    return if (response is StringRestResponse) {
                        offer(Result.success(response))
                        true
                    } else {
                        false
                    }
                }
            }

            RestRequestManager.addRequest(call.call(), this)
            // Cancelling here ties the lifetime of the request to the collector of the flow.
            awaitClose { call.cancel() }
        }
    }
}
