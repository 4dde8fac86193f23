/*
 * Wraps callback-based REST requests for door-access administration into Kotlin Flows that emit
 * Result values. The first three methods spell out the pattern. Each builds a request and, inside
 * channelFlow, attaches a RestCallback that turns REST errors, typed responses and a QUIT state
 * into Result.failure or Result.success. It then enqueues the request with RestRequestManager and
 * cancels it when the collector goes away. The remaining methods hand a prebuilt request to
 * channelFlow through a separate block object.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.BridetiaDeleteByIdCommand
import com.taltevo.bridetia.rest.bridetia.DeleteDoorAccessRequest
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessAdminInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByHardwareIdRestResponse
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByIdCommand
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByIdRequest
import com.taltevo.bridetia.rest.bridetia.GetDynamicPwdRequest
import com.taltevo.bridetia.rest.bridetia.GetMoredianActiveIntroUrlRequest
import com.taltevo.bridetia.rest.bridetia.QueryDoorAccessAdminCommand
import com.taltevo.bridetia.rest.bridetia.SearchDoorAccessRequest
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingCommand
import com.taltevo.bridetia.rest.bridetia.ThirdPartActivingRequest
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigCommand
import com.taltevo.bridetia.rest.bridetia.ThirdPartCustomConfigRestResponse
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessRequest
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.rest.module.ListUserRelatedCategoryProjectByModuleIdRequest
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import com.taltevo.rest.module.ListUserRelatedCategoryProjectByModuleId2RestResponse
import com.taltevo.rest.module.ListUserRelatedProjectByModuleCommand
import errors.ErrorInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Holds no state. Every method takes the Context used to build its request, while the QUIT error
 * messages are read from ModuleApplication.getContext() instead.
 */
object MoredianDataRepository {

    /**
     * Emits Result.success with the StringRestResponse when the delete completes, or
     * Result.failure with an ErrorInfo for a REST error or a QUIT state. No callback closes the
     * channel, so the flow stays open after that value. It finishes only when the collector
     * cancels, which runs request.cancel() in awaitClose.
     */
    fun deleteDoorAccess(context: Context, id: Long): Flow<Result<StringRestResponse>> {
        // The command carries only the id. The request is created once per call, outside
        // channelFlow, so each collection of the returned flow reassigns the callback on this same
        // request and enqueues it again.
        val cmd = BridetiaDeleteByIdCommand()
        cmd.id = id
        val request = DeleteDoorAccessRequest(context, cmd)
        return channelFlow {
            // Assigned before addRequest below, so that events from the enqueued request are
            // offered into this flow's channel.
            request.restCallback = object : RestCallback{
                override fun onRestError(
                    restRequest: RestRequestBase?,
                    errorCode: Int,
                    errorMsg: String?
                ): Boolean {
                    // offer sends without suspending, which the non-suspending callback needs. The
                    // server's message and code pass through unchanged in the ErrorInfo.
                    offer(Result.failure(ErrorInfo(errorMsg, errorCode, null)))
                    return true
                }

                override fun onRestComplete(
                    restRequest: RestRequestBase?,
                    restResponse: RestResponseBase?
                ): Boolean {
                    // A null response returns false and emits nothing, so the collector keeps
                    // waiting. The same happens below for any response that is not a
                    // StringRestResponse.
                    val response = restResponse ?: return false
                    if (response is StringRestResponse) {
                        offer(Result.success(response))
                        return true
                    }
                    return false
                }

                override fun onRestStateChanged(
                    restRequest: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    // Only QUIT produces a value here, and every other state is ignored. The
                    // message and code depend on connectivity at the moment of the state change.
                    // With no network, for example, the collector gets a failure with code -1 and
                    // the load_no_network message.
                    when (state) {
                        RestRequestBase.RestState.QUIT -> {
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                offer(
                                    Result.failure(
                                        ErrorInfo(
                                            ModuleApplication.getContext().getString(R.string.load_no_network),
                                            -1,
                                            null
                                        )
                                    )
                                )
                            } else {
                                // A QUIT while the network is connected is reported with code -3
                                // and the load_overtime_network message.
                                offer(
                                    Result.failure(
                                        ErrorInfo(
                                            ModuleApplication.getContext().getString(R.string.load_overtime_network),
                                            -3,
                                            null
                                        )
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }

            // The result of request.call() is passed to the manager together with this
            // ProducerScope. The callback was already attached above, so responses to this call
            // reach the same channel.
            RestRequestManager.addRequest(request.call(), this)
            // Suspends the producer until the collector cancels or the channel closes, then
            // cancels the request. Without awaitClose, channelFlow would complete as soon as the
            // block returned, and later offers from the callback would target a closed channel.
            awaitClose {
                request.cancel()
            }
        }
    }

    /**
     * Follows the same callback shape as deleteDoorAccess, but the caller supplies the whole
     * command. Only a GetDoorAccessAdminInfoRestResponse is emitted as success, and QUIT still
     * maps to -1 or -3 by connectivity.
     */
    fun getDoorAccessById(
        context: Context,
        cmd: GetDoorAccessByIdCommand
    ): Flow<Result<GetDoorAccessAdminInfoRestResponse>> {
        // Built once per call, outside the flow, like the delete request.
        val request = GetDoorAccessByIdRequest(context, cmd)
        return channelFlow {
            request.restCallback = object : RestCallback{
                override fun onRestError(
                    restRequest: RestRequestBase?,
                    errorCode: Int,
                    errorMsg: String?
                ): Boolean {
                    offer(Result.failure(ErrorInfo(errorMsg, errorCode, null)))
                    return true
                }

                override fun onRestComplete(
                    restRequest: RestRequestBase?,
                    restResponse: RestResponseBase?
                ): Boolean {
                    val response = restResponse ?: return false
                    if (response is GetDoorAccessAdminInfoRestResponse) {
                        offer(Result.success(response))
                        return true
                    }
                    return false
                }

                override fun onRestStateChanged(
                    restRequest: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    when (state) {
                        RestRequestBase.RestState.QUIT -> {
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                offer(
                                    Result.failure(
                                        ErrorInfo(
                                            ModuleApplication.getContext().getString(R.string.load_no_network),
                                            -1,
                                            null
                                        )
                                    )
                                )
                            } else {
                                offer(
                                    Result.failure(
                                        ErrorInfo(
                                            ModuleApplication.getContext().getString(R.string.load_overtime_network),
                                            -3,
                                            null
                                        )
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }

            RestRequestManager.addRequest(request.call(), this)
            awaitClose {
                request.cancel()
            }
        }
    }

    /**
     * Sends a ThirdPartCustomConfigCommand through GetDynamicPwdRequest. Only a
     * ThirdPartCustomConfigRestResponse becomes Result.success; any other or null response returns
     * false and emits nothing.
     */
    fun getDynamicPwd(
        context: Context,
        cmd: ThirdPartCustomConfigCommand
    ): Flow<Result<ThirdPartCustomConfigRestResponse>> {
        val request = GetDynamicPwdRequest(context, cmd)
        return channelFlow {
            request.restCallback = object : RestCallback{
                override fun onRestError(
                    restRequest: RestRequestBase?,
                    errorCode: Int,
                    errorMsg: String?
                ): Boolean {
                    offer(Result.failure(ErrorInfo(errorMsg, errorCode, null)))
                    return true
                }

                override fun onRestComplete(
                    restRequest: RestRequestBase?,
                    restResponse: RestResponseBase?
                ): Boolean {
                    val response = restResponse ?: return false
                    if (response is ThirdPartCustomConfigRestResponse) {
                        offer(Result.success(response))
                        return true
                    }
                    return false
                }

                override fun onRestStateChanged(
                    restRequest: RestRequestBase?,
                    state: RestRequestBase.RestState?
                ) {
                    when (state) {
                        RestRequestBase.RestState.QUIT -> {
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                offer(
                                    Result.failure(
                                        ErrorInfo(
                                            ModuleApplication.getContext().getString(R.string.load_no_network),
                                            -1,
                                            null
                                        )
                                    )
                                )
                            } else {
                                offer(
                                    Result.failure(
                                        ErrorInfo(
                                            ModuleApplication.getContext().getString(R.string.load_overtime_network),
                                            -3,
                                            null
                                        )
                                    )
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }

            RestRequestManager.addRequest(request.call(), this)
            awaitClose {
                request.cancel()
            }
        }
    }

    /**
     * Takes no command. The request is built from the context alone when this method is called. It
     * is then passed to the block object
     * MoredianDataRepositoryGetMoredianActiveIntroUrlInlinedExecuteClosure, which channelFlow runs
     * as the producer for each collection.
     */
    fun getMoredianActiveIntroUrl(context: Context): Flow<Result<StringRestResponse>> =
        channelFlow(MoredianDataRepositoryGetMoredianActiveIntroUrlInlinedExecuteClosure(GetMoredianActiveIntroUrlRequest(context)))

    /**
     * The SearchDoorAccessRequest is created once from the command when this method is called,
     * while its block object runs each time the returned flow is collected. Results are typed as
     * GetDoorAccessByHardwareIdRestResponse.
     */
    fun searchDoorAccess(
        context: Context,
        cmd: QueryDoorAccessAdminCommand
    ): Flow<Result<GetDoorAccessByHardwareIdRestResponse>> =
        channelFlow(MoredianDataRepositorySearchDoorAccessInlinedExecuteClosure(SearchDoorAccessRequest(context, cmd)))

    /**
     * Project list lookup through the shared module request, not one of the bridetia requests.
     */
    fun selectProject(
        context: Context,
        cmd: ListUserRelatedProjectByModuleCommand
    ): Flow<Result<ListUserRelatedCategoryProjectByModuleId2RestResponse>> =
        channelFlow(MoredianDataRepositorySelectProjectInlinedExecuteClosure(ListUserRelatedCategoryProjectByModuleIdRequest(context, cmd)))

    /**
     * Emits Result<StringRestResponse>. The ThirdPartActivingRequest is built eagerly from the
     * command and given to its own block object for channelFlow.
     */
    fun thirdPartActiving(
        context: Context,
        cmd: ThirdPartActivingCommand
    ): Flow<Result<StringRestResponse>> =
        channelFlow(MoredianDataRepositoryThirdPartActivingInlinedExecuteClosure(ThirdPartActivingRequest(context, cmd)))

    /**
     * Unlike the other methods, the Result is typed only as RestResponseBase. Collectors receive
     * the base type and must check the concrete response themselves.
     */
    fun updateDoorAccess(
        context: Context,
        cmd: UpdateDoorAccessCommand
    ): Flow<Result<RestResponseBase>> =
        channelFlow(MoredianDataRepositoryUpdateDoorAccessInlinedExecuteClosure(UpdateDoorAccessRequest(context, cmd)))

}
