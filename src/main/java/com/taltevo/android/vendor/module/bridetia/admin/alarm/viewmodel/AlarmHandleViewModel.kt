/*
 * Sends an alarm record id to the repository's handleByAdmin and exposes the outcome as
 * LiveData<Result<String>>. handleByAdmin wraps the id in a command and sets commandData. Response
 * then switches to the repository stream and maps each Result to the response string or an error.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.anjufang.AlarmRecordListCommand
import com.taltevo.android.vendor.module.bridetia.admin.alarm.repository.AlarmRepo
import com.taltevo.rest.StringRestResponse
import errors.ErrorInfo

class AlarmHandleViewModel(application: Application): AndroidViewModel(application) {
    private val commandData = MutableLiveData<AlarmRecordListCommand>()

    /**
     * A new command drops the previous stream, so only the latest id's result is delivered.
     */
    val response: LiveData<Result<String>> = commandData.switchMap {
        AlarmRepo.handleByAdmin(application, it).asLiveData()
    }.switchMap {
        val liveData = MutableLiveData(Result.success(""))
        if (it.isSuccess) {
            val response = it.getOrNull() as StringRestResponse?
            liveData.value =  Result.success(response?.response ?: "")
        } else {
            // A failure without an exception is reported as ErrorInfo(-1).
            liveData.value = Result.failure(it.exceptionOrNull() ?: ErrorInfo(-1))
        }
        liveData
    }

    fun handleByAdmin(id: Long){
        val command = AlarmRecordListCommand()
        command.id = id
        commandData.value = command
    }
}
