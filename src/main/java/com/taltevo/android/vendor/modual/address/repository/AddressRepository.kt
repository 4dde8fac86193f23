/*
 * Wraps the address module's REST calls for UI callers. Each query method builds a typed request
 * from a context and a command, then returns a LiveData whose builder block sends the request and
 * emits one Result. The two local loaders run their blocks on the IO dispatcher instead, and the
 * two void methods queue a request and return at once. The await helper is the shared suspending
 * bridge: it moves to the main thread, attaches a callback to the request, queues it with
 * RestRequestManager and suspends until that callback resumes with a success or an ErrorInfo
 * failure.
 */
package com.taltevo.android.vendor.modual.address.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.taltevo.aggregation.rest.FindNearByMixCommunityCommand
import com.taltevo.aggregation.rest.GetUserRelatedAddressesCommand
import com.taltevo.aggregation.rest.GetUserRelatedOrganizationCommand
import com.taltevo.aggregation.rest.GetUserVisitCommand
import com.taltevo.aggregation.rest.SetUserVisitCommand
import com.taltevo.aggregation.rest.aggregation.PersonFindNearbyMixCommunityWithAggregationRestResponse
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedCommunityRestResponse
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedOrganizationsRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.LogonHelper
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.model.Enterprise
import com.taltevo.android.vendor.modual.address.rest.FindNearbyMixCommunityWithAggregationRequest
import com.taltevo.android.vendor.modual.address.rest.GetAddressModeRequest
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedAddressRequest
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedCommunityRequest
import com.taltevo.android.vendor.modual.address.rest.GetUserRelatedOrganizationsRequest
import com.taltevo.android.vendor.modual.address.rest.GetUserVisitRequest
import com.taltevo.android.vendor.modual.address.rest.ListAllCommunitiesWithAggregationRequest
import com.taltevo.android.vendor.modual.address.rest.SetUserVisitRequest
import com.taltevo.android.vendor.modual.address.rest.base.UserRelatedBaseRequest
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import com.taltevo.rest.community.ListAllCommunitiesWithAggregationCommand
import com.taltevo.rest.portal.GetAddressModeCommand
import com.taltevo.rest.portal.GetAddressModeRestResponse
import com.taltevo.rest.user.GetUserVisitRestResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

object AddressRepository {

    @JvmField
    val NON_LETTER_PATTERN: Pattern = Pattern.compile("[^a-z|A-Z]*")

    // 在主线程发起请求，等待回调结果
    suspend inline fun <reified T : RestResponseBase> await(
        request: RestRequestBase
    ): Result<T> {
        // The callback is registered and the request queued on Dispatchers.Main. The handled
        // outcomes (success, null response, server error, QUIT) all come back as a Result value
        // rather than a thrown exception. T is reified so the caller's response type reaches the
        // closure; it must match the class the request really returns, since the cast in the
        // callback is unchecked.
        return withContext(Dispatchers.Main, AddressRepositoryAwaitClosure2<T>(request))
    }

    /**
     * 附近小区聚合
     */
    fun findNearbyMixCommunityWithAggregationRequest(
        context: Context,
        command: FindNearByMixCommunityCommand
    ): LiveData<Result<PersonFindNearbyMixCommunityWithAggregationRestResponse>> {
        // The builder starts the block only once the LiveData gets an active observer. With
        // timeoutInMs = 60000, the block is cancelled if no observer returns within 60 s, and a
        // later observer restarts it if it had not finished.
        val request = FindNearbyMixCommunityWithAggregationRequest(context, command)
        return liveData(
            timeoutInMs = 60000,
            block = AddressRepositoryFindNearbyMixCommunityWithAggregationRequestInlinedAwaitLiveDataClosure(request)
        )
    }

    /**
     * 获取系统地址模式
     */
    fun getAddressModeRequest(
        context: Context?,
        command: GetAddressModeCommand
    ): LiveData<Result<GetAddressModeRestResponse>> {
        // Unlike the other query methods, context may be null here; it is handed to the request
        // unchanged.
        val request = GetAddressModeRequest(context, command)
        return liveData(
            timeoutInMs = 60000,
            block = AddressRepositoryGetAddressModeRequestInlinedAwaitLiveDataClosure(
                request
            )
        )
    }

    /**
     * 获取用户相关地址
     */
    fun getUserRelatedAddressRequest(
        context: Context,
        command: GetUserRelatedAddressesCommand
    ): LiveData<Result<PersonGetUserRelatedAddressRestResponse>> {
        val request = GetUserRelatedAddressRequest(context, command)
        return liveData(
            timeoutInMs = 60000,
            block = AddressRepositoryGetUserRelatedAddressRequestInlinedAwaitLiveDataClosure(request)
        )
    }

    /**
     * Takes the same GetUserRelatedAddressesCommand type as getUserRelatedAddressRequest but sends
     * it through a different request class with a community response type.
     */
    fun getUserRelatedCommunityRequest(
        context: Context,
        command: GetUserRelatedAddressesCommand
    ): LiveData<Result<PersonGetUserRelatedCommunityRestResponse>> {
        val request = GetUserRelatedCommunityRequest(context, command)
        return liveData(
            timeoutInMs = 60000,
            block = AddressRepositoryGetUserRelatedCommunityRequestInlinedAwaitLiveDataClosure(request)
        )
    }

    /**
     * 获取用户相关组织机构
     */
    fun getUserRelatedOrganizationsRequest(
        context: Context,
        command: GetUserRelatedOrganizationCommand
    ): LiveData<Result<PersonGetUserRelatedOrganizationsRestResponse>> {
        val request = GetUserRelatedOrganizationsRequest(context, command)
        return liveData(
            timeoutInMs = 60000,
            block = AddressRepositoryGetUserRelatedOrganizationsRequestInlinedAwaitLiveDataClosure(request)
        )
    }

    /**
     * 获取用户访问的地址
     */
    fun getUserVisitRequest(
        context: Context,
        command: GetUserVisitCommand
    ): LiveData<Result<GetUserVisitRestResponse>> {
        val request = GetUserVisitRequest(context, command)
        return liveData(
            timeoutInMs = 60000,
            block = AddressRepositoryGetUserVisitRequestInlinedAwaitLiveDataClosure(request)
        )
    }

    /**
     * Fire-and-forget: no callback is set on the request and nothing is returned, so the caller
     * gets no result from this method.
     */
    fun listAllCommunitiesWithAggregationRequest(
        context: Context,
        command: ListAllCommunitiesWithAggregationCommand
    ) {
        val request = ListAllCommunitiesWithAggregationRequest(context, command)
        RestRequestManager.addRequest(request.call(), this)
    }

    fun loadCommunitiesFromLocal(
        context: Context,
        cityName: String?
    ): LiveData<List<Community>> {
        // Runs the block on Dispatchers.IO. No timeoutInMs is given, so the builder's default of 5
        // s without observers applies before cancellation. A null cityName is passed to the block
        // as is.
        return liveData(
            Dispatchers.IO,
            block = AddressRepositoryLoadCommunitiesFromLocalClosure(context, cityName)
        )
    }

    fun loadWorkbenchAddressFromLocal(
        context: Context
    ): LiveData<List<Enterprise>> {
        // Uses the same IO-dispatched builder as loadCommunitiesFromLocal, with only the context
        // handed to the block.
        return liveData(
            Dispatchers.IO,
            block = AddressRepositoryLoadWorkbenchAddressFromLocalClosure(context)
        )
    }

    fun setUserVisitRequest(
        context: Context?,
        lastVisitCommunityId: Long
    ) {
        // For logged-out callers this method does nothing: no command is built and no request is
        // queued.
        if (!LogonHelper.isLoggedIn()) {
            return
        }
        val command = SetUserVisitCommand()

        // aggregationFlag Byte 当前使用的系统标识 命名空间和组织聚合标识
        // 0 基于命名空间的业务逻辑(namespaceId) 1 组织聚合标识(organizationId)
        if (TaltevoApp.getBaseConfig().isSaas) {
            // In SaaS mode the namespace id is left unset and only the aggregation flag is filled
            // in.
            command.setAggregationFlag(TrueOrFalseFlag.TRUE.getCode())
        } else {
            command.setNamespaceId(TaltevoApp.getBaseConfig().namespace)
            command.setAggregationFlag(TrueOrFalseFlag.FALSE.getCode())
        }
        command.setUserId(UserRelatedBaseRequest.getUserId())
        // lastVisitCommunityId is forwarded as passed, with no range check here.
        command.setCommunityId(lastVisitCommunityId)
        val request = SetUserVisitRequest(context, command)
        // Like listAllCommunitiesWithAggregationRequest, this queues the request without setting a
        // callback, so the caller receives no outcome.
        RestRequestManager.addRequest(request.call(), this)
    }
}
