/*
 * Turns a recognition alarm into an alarm flow request and exposes the outcome as LiveData.
 * createAlarmFlow copies fields into an AlarmFlowDTO and sets flowData. Response then switches to
 * the repository's createAlarmFlow stream and maps each Result to a Result<String>.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionAlarmDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmFlowDTO
import com.taltevo.android.vendor.module.bridetia.admin.alarm.repository.AlarmRepo
import com.taltevo.rest.StringRestResponse
import errors.ErrorInfo

class AlarmCreateFlowViewModel(application: Application) : AndroidViewModel(application) {

    private val flowData = MutableLiveData<AlarmFlowDTO>()

    /**
     * Each new flowData value drops the previous repository stream, so only the latest request's
     * results reach observers.
     */
    val response: LiveData<Result<String>> = flowData.switchMap {
        AlarmRepo.createAlarmFlow(application, it).asLiveData()
    }.switchMap {
        // The initial empty success is replaced at once; a null payload or null response string
        // yields an empty string.
        val liveData = MutableLiveData(Result.success(""))
        if (it.isSuccess) {
            val response = it.getOrNull() as StringRestResponse?
            liveData.value = Result.success(response?.response ?: "")
        } else {
            // A failed Result carrying no exception falls back to ErrorInfo(-1).
            liveData.value = Result.failure(it.exceptionOrNull() ?: ErrorInfo(-1))
        }
        liveData
    }

    fun createAlarmFlow(dto: BridetiaRecognitionAlarmDTO) {
        val flowDTO = AlarmFlowDTO().apply {
            id = dto.id
            namespaceId = dto.namespaceId
            ownerType = dto.ownerType
            ownerId = dto.ownerId
            // With no person, phone, name and uri become empty strings rather than null.
            phone = dto.person?.phone ?: ""
            name = dto.person?.name ?: ""
            personType = dto.personType
            createTime = dto.createTime?.time
            // Without a record, deviceName and lastestRecordTime keep the values AlarmFlowDTO
            // already holds.
            dto.record?.let {
                deviceName = it.deviceName ?: ""
                lastestRecordTime = it.createTime?.time
            }
            // recordType is overwritten only when the alarm has a type.
            dto.alarmRecordType?.let { recordType = it }
            uri = dto.person?.imgUrl ?: ""
        }
        flowData.value = flowDTO
    }
}
