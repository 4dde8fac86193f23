/*
 * Shows a single door authorization record and can delete it. setData parses a JSON DoorAuthDTO
 * into doorAuthData, and every display LiveData is mapped from that one source, so all fields
 * refresh together. Deletion goes through cancelTrigger: each cancel() call sends a delete request
 * for the current record's id. The request's Result flows into result, and response reduces it to
 * a success flag.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaDeleteByIdCommand
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.setting.DataRepository
import com.taltevo.android.volley.vendor.tools.GsonHelper
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.common.TrueOrFalseFlag
import java.util.Date

class TempAuthRecordDetailViewModel(
    application: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {
    /**
     * Stays null until setData is called, and every mapped field then shows its fallback value.
     */
    private val doorAuthData = MutableLiveData<DoorAuthDTO?>()
    internal val authStatus: LiveData<Byte?> = doorAuthData.map {
        it?.status
    }
    internal val nickname: LiveData<String?> = doorAuthData.map {
        // Blank or missing text shows the bridetia_null string instead of an empty field; nickname,
        // phone, doorName and desc follow the same rule.
        if (!it?.nickname.isNullOrBlank()) {
            it?.nickname
        } else {
            application.getString(R.string.bridetia_null)
        }
    }
    internal val phone: LiveData<String?> = doorAuthData.map {
        if (!it?.phone.isNullOrBlank()) {
            it?.phone
        } else {
            application.getString(R.string.bridetia_null)
        }
    }
    internal val doorName: LiveData<String?> = doorAuthData.map {
        if (!it?.doorName.isNullOrBlank()) {
            it?.doorName
        } else {
            application.getString(R.string.bridetia_null)
        }
    }
    /**
     * Falls back to 0 when there is no record or no amount.
     */
    internal val count: LiveData<Int> = doorAuthData.map {
        it?.validAuthAmount ?: 0
    }
    internal val startTime: LiveData<String> = doorAuthData.map {
        // A missing record or start time falls back to the current time, so the field never stays
        // blank. endTime follows the same rule with validEndMs.
        val date = Date(it?.validFromMs ?: System.currentTimeMillis())
        DateUtils.changeDate2String3(date)
    }
    internal val endTime: LiveData<String> = doorAuthData.map {
        val date = Date(it?.validEndMs ?: System.currentTimeMillis())
        DateUtils.changeDate2String3(date)
    }
    internal val desc: LiveData<String?> = doorAuthData.map {
        if (!it?.description.isNullOrBlank()) {
            it?.description
        } else {
            application.getString(R.string.bridetia_null)
        }
    }

    internal val notice: LiveData<Boolean> = doorAuthData.map {
        // A missing flag counts as FALSE. The result is true only when the byte equals the TRUE
        // code.
        val notice = it?.notice ?: TrueOrFalseFlag.FALSE.code
        notice?.toInt() == TrueOrFalseFlag.TRUE.code?.toInt()
    }

    internal val authMethod: LiveData<String> = doorAuthData.map {
        // authMethod picks the mobile or server string family. Within it, authType 0 means
        // regular, 1 means temporary, and anything else, including a missing type, means visitor.
        // For example, "admin" with authType 1 gives the server temporary string. Any other method
        // gives an empty string.
        when (it?.authMethod) {
            "mobile" -> {
                when (it.authType?.toInt() ?: -1) {
                    0 -> {
                        application.getString(R.string.bridetia_mobile_app_regular_authorize)
                    }
                    1 -> {
                        application.getString(R.string.bridetia_mobile_app_temp_authorize)
                    }
                    else -> {
                        application.getString(R.string.bridetia_mobile_app_visitor_authorize)
                    }
                }
            }
            "admin" -> {
                when (it.authType?.toInt() ?: -1) {
                    0 -> {
                        application.getString(R.string.bridetia_server_app_regular_authorize)
                    }
                    1 -> {
                        application.getString(R.string.bridetia_server_app_temp_authorize)
                    }
                    else -> {
                        application.getString(R.string.bridetia_server_app_visitor_authorize)
                    }
                }
            }
            else -> {
                ""
            }
        }
    }

    private val cancelTrigger = MutableLiveData<Boolean>()
    /**
     * The Boolean value is never read, so every value set starts a new delete. The id is read when
     * the trigger fires, so it is null if setData was never called. The request only runs while
     * result or response is observed.
     */
    internal val result: LiveData<Result<RestResponseBase?>> = cancelTrigger.switchMap {
        val command = BridetiaDeleteByIdCommand()
        command.id = doorAuthData.value?.id
        DataRepository.deleteDoorAuth(application, cmd = command).asLiveData()
    }
    internal val response: LiveData<Boolean> = result.switchMap {
        // Starts as false, so a failed Result gives false.
        val result = MutableLiveData(false)
        if (it.isSuccess) {
            val response = it.getOrNull()
            // True only for a successful call whose errorCode is 200. Any other code, or a null
            // response body, gives false.
            result.value = response?.errorCode == 200
        }
        result
    }
    /**
     * Keeps the raw JSON under "data" in the saved state before parsing it, and the parsed record
     * replaces any earlier one. Call this before cancel so the delete has an id.
     */
    fun setData(data: String) {
        savedStateHandle["data"] = data
        doorAuthData.value = GsonHelper.fromJson(
            data,
            DoorAuthDTO::class.java
        )
    }

    fun getAuthStatus(): LiveData<Byte?> {
        return authStatus
    }

    fun getNickname(): LiveData<String?> {
        return nickname
    }

    fun getPhone(): LiveData<String?> {
        return phone
    }

    fun getDoorName(): LiveData<String?> {
        return doorName
    }

    fun getCount(): LiveData<Int> {
        return count
    }

    fun getStartTime(): LiveData<String> {
        return startTime
    }

    fun getEndTime(): LiveData<String> {
        return endTime
    }

    fun getDesc(): LiveData<String?> {
        return desc
    }

    fun getNotice(): LiveData<Boolean> {
        return notice
    }

    fun getAuthMethod(): LiveData<String> {
        return authMethod
    }

    /**
     * Every call triggers a delete, even with the same argument, because setting a MutableLiveData
     * value always notifies active observers.
     */
    fun cancel(isCanceled: Boolean = false) {
        cancelTrigger.value = isCanceled
    }

    fun getResult(): LiveData<Result<RestResponseBase?>> = result

    fun getResponse(): LiveData<Boolean> = response

}
