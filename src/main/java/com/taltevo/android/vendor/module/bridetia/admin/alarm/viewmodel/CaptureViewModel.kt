/*
 * Loads the recognition records for one alarm id. getRecordList posts a command into
 * recordListTrigger, switchMap reruns AlarmRepo.visitorRecordList, and response maps the result to
 * a Result holding a mutable list of records.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.anjufang.BridetiaRecognitionRecordDTO
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmRecordListCommand
import com.taltevo.bridetia.rest.bridetia.anjufang.AnjufangAlarmVisitorRecordListRestResponse
import com.taltevo.android.vendor.module.bridetia.admin.alarm.repository.AlarmRepo
import errors.ErrorInfo

class CaptureViewModel(application: Application) : AndroidViewModel(application) {
    private val recordListTrigger = MutableLiveData<AlarmRecordListCommand>()
    val response = recordListTrigger.switchMap {
        AlarmRepo.visitorRecordList(application, it).asLiveData()
    }.switchMap {
        MutableLiveData<Result<MutableList<BridetiaRecognitionRecordDTO>>>(Result.success(mutableListOf())).apply {
            if (it.isFailure) {
                // A failure without an exception reaches observers as ErrorInfo(-1); on success, a
                // null payload gives an empty list.
                value = Result.failure(it.exceptionOrNull() ?: ErrorInfo(-1))
            } else {
                val result = it.getOrNull() as AnjufangAlarmVisitorRecordListRestResponse?
                value = Result.success(result?.response?.records.orEmpty().toMutableList())
            }
        }
    }

    /**
     * Each call posts a new command and drops the previous request's flow, so only the latest id's
     * records reach observers.
     */
    fun getRecordList(id: Long) {
        recordListTrigger.value = AlarmRecordListCommand().apply {
            this.id = id
        }
    }
}
