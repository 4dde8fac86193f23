/*
 * Wraps the door-access password endpoints as calls that each build a request object from a
 * Context and, where needed, a command. The verification-code, code-update, code-check and
 * key-info calls return a Flow of Result from the shared execute helper. Listing passwords works
 * differently: it reads the local password cache, queues the request with RestRequestManager at
 * once, and hands results to a MutableLiveData through a callback closure. A separate method
 * builds a complete list response in memory from fixed values, without using the network.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRequest
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessPasswordsCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessPasswordsRequest
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessPasswordsResponse
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessPasswordsRestResponse
import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.CheckCodeRestResponse
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeRequest
import com.taltevo.bridetia.rest.bridetia.yunding.CheckVerifyCodeRestResponse
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeRequest
import com.taltevo.bridetia.rest.bridetia.yunding.SendVerifyCodeRestResponse
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingCheckCodeRequest
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeRequest
import com.taltevo.bridetia.rest.bridetia.yunding.YundingUpdateCodeRestResponse
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.vendor.module.bridetia.util.execute
import com.taltevo.android.volley.vendor.impl.RestRequestManager

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

/**
 * The object has no fields, so each call builds its own request and calls share nothing here.
 */
object PasswordDataRepository {


    /**
     * The return inside run exits sendVerifyCode itself, which works because run is inline; the
     * methods below repeat this shape.
     */
    fun sendVerifyCode(context: Context) : Flow<Result<SendVerifyCodeRestResponse>> = context.run {
        val request = SendVerifyCodeRequest(context)
        return request.execute<SendVerifyCodeRestResponse>()
    }

    fun checkVerifyCode(context: Context, cmd: CheckVerifyCodeCommand) : Flow<Result<CheckVerifyCodeRestResponse>> = context.run {
        val request = CheckVerifyCodeRequest(context, cmd)
        return request.execute<CheckVerifyCodeRestResponse>()
    }

    fun yunDingUpdateCode(context: Context, cmd: YunDingUpdateCodeCommand) : Flow<Result<YundingUpdateCodeRestResponse>> = context.run {
        val request = YunDingUpdateCodeRequest(context, cmd)
        return request.execute<YundingUpdateCodeRestResponse>()
    }

    /**
     * The command goes through the YunDing request type, but the response is parsed as the general
     * CheckCodeRestResponse.
     */
    fun checkCode(context: Context, cmd: CheckCodeCommand) : Flow<Result<CheckCodeRestResponse>> = context.run {
        val request = YunDingCheckCodeRequest(context, cmd)
        return request.execute<CheckCodeRestResponse>()
    }

    /**
     * Only authId is set on a fresh command, so other fields keep the defaults
     * GetUserKeyInfoCommand gives them.
     */
    fun getUserKeyInfo(context: Context, authId: Long): Flow<Result<GetUserKeyInfoRestResponse>> = context.run {
        val cmd = GetUserKeyInfoCommand()
        cmd.authId = authId
        val request = GetUserKeyInfoRequest(context, cmd)
        return request.execute<GetUserKeyInfoRestResponse>()
    }

    /**
     * 尝试返回缓存
     */
    fun listDoorAccessPasswords(context: Context, pageAnchor: Long?): MutableLiveData<Result<ListDoorAccessPasswordsRestResponse?>> {
        // The cache is read before the request is built, and its content goes to the callback
        // closure rather than being returned here.
        val stripContent = CacheAccessControl.loadPasswordsCache(context)
        // The LiveData starts with no value, and only the closure built below receives it.
        val liveData = MutableLiveData<Result<ListDoorAccessPasswordsRestResponse?>>()
        val cmd = ListDoorAccessPasswordsCommand()
        cmd.pageAnchor = pageAnchor
        val request = ListDoorAccessPasswordsRequest(context, cmd)
        request.restCallback = PasswordDataRepositoryListDoorAccessPasswordsClosure(liveData, context, stripContent)
        // The request is queued immediately, and the repository object itself is passed as the
        // second argument, so every list request from here uses the same one.
        RestRequestManager.addRequest(request.call(), this)
        // The LiveData is returned before any response arrives, so callers must observe it rather
        // than read its value once.
        return liveData
    }

    /**
     * Builds a successful response with errorCode 200, holding one entry in keys and one in
     * topKeys, without the cache or the network.
     */
    fun testListDoorAccessPasswords(): ListDoorAccessPasswordsRestResponse {
        val response = ListDoorAccessPasswordsRestResponse()
        response.version = "1.0.0"
        response.errorCode = 200
        response.errorDescription = "OK"

        // response
        val data = ListDoorAccessPasswordsResponse()
        // Each run block scopes its own authDTO, so both lists can reuse the same local name.
        run {
            val keys = ArrayList<DoorAuthDTO>()
            val authDTO = DoorAuthDTO()
            authDTO.status = 1
            authDTO.authType = 0
            authDTO.validFromMs = 0L
            authDTO.userId = 550501L
            authDTO.validEndMs = 0L
            // This entry has a fixed ownerId, while the topKeys entry takes the current community
            // id; both take the owner name from CommunityHelper.
            authDTO.ownerId = 240111044332061470L
            authDTO.doorId = 295L
            authDTO.approveUserId = 505361L
            authDTO.id = 295L
            authDTO.ownerType = BridetiaValueOwnerType.COMMUNITY.code
            authDTO.nickname = "配以"
            authDTO.doorName = "1号门禁"
            authDTO.phone = "12000001805"
            authDTO.rightOpen = 1
            authDTO.newCode = "743091"
            authDTO.oldCode = "987654"
            authDTO.codeStatus = 2
            authDTO.ownerName = CommunityHelper.getCommunityName()
            keys.add(authDTO)

            data.keys = keys
        }
        run {
            val topKeys = ArrayList<DoorAuthDTO>()
            val authDTO = DoorAuthDTO()
            // Unlike the keys entry, status stays null here, and the door name and both codes are
            // longer.
            authDTO.status = null
            authDTO.authType = 1
            authDTO.validFromMs = 0L
            authDTO.userId = 550501L
            authDTO.validEndMs = 0L
            authDTO.ownerId = CommunityHelper.getCommunityId()
            authDTO.doorId = 10518L
            authDTO.approveUserId = 505361L
            authDTO.id = 380142L
            authDTO.ownerType = BridetiaValueOwnerType.COMMUNITY.code
            authDTO.nickname = "配以"
            authDTO.doorName = "门禁名称很长很长很长很长情况门禁名称很长很长很长很长情况"
            authDTO.phone = "12000001805"
            authDTO.rightOpen = 1
            authDTO.newCode = "123456789"
            authDTO.oldCode = "987654321"
            authDTO.codeStatus = 2
            authDTO.ownerName = CommunityHelper.getCommunityName()
            topKeys.add(authDTO)

            data.topKeys = topKeys
        }

        response.response = data
        return response
    }

}
