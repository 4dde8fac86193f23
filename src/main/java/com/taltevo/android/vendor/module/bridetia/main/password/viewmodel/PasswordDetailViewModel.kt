/*
 * Holds the detail state for one door access password: setting an auth id starts a key-info fetch
 * through the repository, and the successful response is unwrapped into userKeyInfo and then into
 * a (valid, syncing) status pair. A separately assigned DoorAuthDTO feeds the display fields: door
 * name, owner name, temporary flag and codes. A refresh request runs a second chain that sends an
 * update-code command and unwraps its response into updateResult. Every trigger uses setValue, so
 * each must be called on the main thread.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.DoorAuthType
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.yunding.CodeStatusEnum
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeCommand
import com.taltevo.bridetia.rest.bridetia.yunding.YunDingUpdateCodeResponse
import com.taltevo.bridetia.rest.bridetia.yunding.YundingUpdateCodeRestResponse
import com.taltevo.android.vendor.module.bridetia.main.password.repository.PasswordDataRepository
import timber.log.Timber

class PasswordDetailViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * Falls back to 0 when the saved state has no "position" entry; it is only logged in init.
     */
    val position: Int = savedStateHandle.get<Int>("position") ?: 0

    private val authIdSource = MutableLiveData<Long>()
    val authId: MutableLiveData<Long> = authIdSource

    /**
     * switchMap drops the previous repository source whenever a new auth id arrives, so only the
     * latest id's fetch is observed.
     */
    val resource: LiveData<Result<GetUserKeyInfoRestResponse>> =
        authId.switchMap {
            PasswordDataRepository.getUserKeyInfo(
                application,
                it
            ).asLiveData()
        }

    /**
     * A failed fetch gives null rather than the error, so observers cannot tell a failure from an
     * empty response.
     */
    val userKeyInfo: LiveData<GetUserKeyInfoResponse?> = resource.switchMap {
        val data = MutableLiveData<GetUserKeyInfoResponse?>(null)
        if (it.isSuccess) {
            data.value = it.getOrNull()?.response
        }
        data
    }

    private val _doorAuthDto = MutableLiveData<DoorAuthDTO>()

    fun setAuthId(authId: Long) {
        authIdSource.value = authId
    }

    var doorAuthDTO: DoorAuthDTO?
        get() = _doorAuthDto.value
        set(value) {
            _doorAuthDto.value = value
        }

    /** Loads the key info again for the current auth id. */
    fun initData() {
        // Setting the same value again still dispatches to the switchMap above, which starts a
        // fresh fetch for the current id.
        authIdSource.value = authIdSource.value
    }

    val doorName = _doorAuthDto.map {
        it?.doorName ?: ""
    }

    val ownerName = _doorAuthDto.map {
        it?.ownerName ?: ""
    }

    /**
     * True for any auth type other than the FOREVER code; a null DTO or a null type gives false.
     */
    val isTempAuth = _doorAuthDto.map {
        it?.authType?.let {
            it != DoorAuthType.FOREVER.code
        } ?: false
    }

    val newCode = _doorAuthDto.map {
        it?.newCode ?: ""
    }

    val oldCode = _doorAuthDto.map {
        it?.oldCode ?: ""
    }

    /**
     * Both flags compare as Int and are false when the field is null; for example, status equal to
     * VALID with codeStatus equal to SYNCING gives Pair(true, true).
     */
    val isAuditSuccess = userKeyInfo.map {
        val valid = it?.codeInfo?.status != null &&
            it.codeInfo?.status?.toInt() == CodeStatusEnum.VALID.code?.toInt()
        val syncing = it?.codeInfo?.codeStatus != null &&
            it.codeInfo?.codeStatus?.toInt() == CodeStatusEnum.SYNCING.code?.toInt()
        Pair(valid, syncing)
    }


    //刷新密码
    private val refreshRequest = MutableLiveData<Pair<Boolean, Long>>()
    val result: LiveData<Result<YundingUpdateCodeRestResponse>> = refreshRequest.switchMap {
        YunDingUpdateCodeCommand().apply {
            // The auth id comes from the second element of the request pair, or 0 if there is no
            // request value.
            authId = refreshRequest.value?.second ?: 0
        }.let { cmd ->
            PasswordDataRepository.yunDingUpdateCode(application, cmd).asLiveData()
        }
    }

    /**
     * As with userKeyInfo, a failure maps to null.
     */
    val updateResult: LiveData<YunDingUpdateCodeResponse?> = result.switchMap {
        val data = MutableLiveData<YunDingUpdateCodeResponse?>(null)
        if (it.isSuccess) {
            data.value = it.getOrNull()?.response
        }
        data
    }


    fun refresh(forceRefresh: Boolean = false, authId: Long) {
        refreshRequest.value = Pair(forceRefresh, authId)
    }

    val userKeyInfoValue: GetUserKeyInfoResponse?
        get() = userKeyInfo.value

    init {
        Timber.i("$position")
    }
}
