/*
 * Two independent request pipelines built from LiveData. A setter mutates a shared command object
 * and republishes it, a switchMap sends it to MonitorDataRepository, and a second switchMap turns
 * each Result into a value the UI can show. Video queries run from setParameters through
 * videoCommandLive and result to videos, with keyword following the same command. Privilege checks
 * run from setPrivilege through privilegeCommandLive and privilegeResult to monitorPrivilege. Both
 * sources start empty, so nothing is requested until the matching setter is called.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraVideoDTO
import com.taltevo.bridetia.rest.bridetia.CheckBridetiaPrivilegeCommand
import com.taltevo.bridetia.rest.bridetia.CheckMonitorPrivilegeRestResponse
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoCommand
import com.taltevo.bridetia.rest.bridetia.ListCurrentVideoRestResponse
import com.taltevo.android.vendor.module.bridetia.admin.monitor.repository.MonitorDataRepository
import errors.ErrorInfo
import timber.log.Timber

class RealTimeViewModel(application: Application) : AndroidViewModel(application){

    /**
     * One instance is reused for every query, so each setParameters call mutates and re-emits the
     * same object rather than a new one.
     */
    val videoCommand = ListCurrentVideoCommand()
    val videoCommandLive = MutableLiveData<ListCurrentVideoCommand>()


    /**
     * All four fields are overwritten on every call, nulls included, so a filter left out of a
     * later call clears the earlier value.
     */
    fun setParameters(keyWord: String?, cameraId: Long?, status: Byte?, labelId: Long?) {
        videoCommand.keyWord = keyWord
        videoCommand.cameraId = cameraId
        videoCommand.status = status
        videoCommand.labelId = labelId
        // setValue must run on the main thread, and every assignment re-triggers keyword and
        // result even if the fields did not change.
        videoCommandLive.value = videoCommand
    }

    val keyword: LiveData<String?> = videoCommandLive.map { it.keyWord }

    /**
     * switchMap drops the previous repository source whenever a new command arrives, so only the
     * latest query's Result reaches observers.
     */
    val result: LiveData<Result<ListCurrentVideoRestResponse>> = videoCommandLive.switchMap { videoCommand ->
        MonitorDataRepository.listCurrentVideo(getApplication(), keyWord = videoCommand.keyWord, cameraId = videoCommand.cameraId,
                status = videoCommand.status, labelId = videoCommand.labelId).asLiveData()
    }

    /**
     * Each Result gets a fresh source that starts as an empty list. A failure leaves it empty, and
     * a success with a null response or null videos also gives an empty list.
     */
    val videos: LiveData<List<BridetiaCameraVideoDTO>> = result.switchMap { cameras ->
        MutableLiveData<List<BridetiaCameraVideoDTO>>(ArrayList()).apply {
            if (cameras.isSuccess) {
                value = (cameras.getOrNull()?.response?.videos ?: emptyList<BridetiaCameraVideoDTO>()).toList()
            }
        }
    }

    /**
     * 权限
     */
    val privilegeCommandLive = MutableLiveData<CheckBridetiaPrivilegeCommand>()
    /**
     * Shared and mutated in the same way as videoCommand.
     */
    val privilegeCommand = CheckBridetiaPrivilegeCommand()

    fun setPrivilege(appId: Long, privilegeType: String) {
        privilegeCommand.appId = appId
        privilegeCommand.privilegeType = privilegeType
        privilegeCommandLive.value = privilegeCommand
    }

    /**
     * The repository call is used directly, with no asLiveData conversion as in result.
     */
    val privilegeResult: LiveData<Result<CheckMonitorPrivilegeRestResponse>> = privilegeCommandLive.switchMap { videoCommand ->
        MonitorDataRepository.checkMonitorPrivilege(getApplication(), appId = videoCommand.appId, privilegeType = videoCommand.privilegeType)
    }

    /**
     * The first value is the privilege flag and the second is a message. A success with a null
     * response gives (false, ""). A failure is logged, but only an ErrorInfo puts its message in
     * the pair; any other exception leaves (false, "").
     */
    val monitorPrivilege: LiveData<Pair<Boolean, String>> = privilegeResult.switchMap { privilege ->
        MutableLiveData<Pair<Boolean, String>>(Pair(false, "")).apply {
            if (privilege.isSuccess) {
                value = Pair(privilege.getOrNull()?.response ?: false, "")
            } else {
                val exception = privilege.exceptionOrNull()
                Timber.i("%s, %s", exception?.message, exception?.cause?.message)
                if (exception is ErrorInfo){
                    value = Pair(false, exception.message ?: "")
                }
            }
        }
    }
}
