/*
 * Edits one field of a door-access device at a time. Each setter builds a fresh command that holds
 * only the id and that one field, and assigning it triggers an update request. result turns the
 * response into a success flag. The getters read the field back from the latest command.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.UpdateDoorAccessCommand
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository.MoredianDataRepository

class UpdateDeviceViewModel(application: Application): AndroidViewModel(application) {

    private val command: MutableLiveData<UpdateDoorAccessCommand> = MutableLiveData()

    /**
     * A failed call, or a null errorCode (treated as 0), yields false. Only an errorCode of 200
     * yields true.
     */
    val result: LiveData<Boolean> = command.switchMap {
        MoredianDataRepository.updateDoorAccess(getApplication(), it).asLiveData()
    }.switchMap {
        MutableLiveData(false).apply {
            if (it.isSuccess) {
                value = (it.getOrNull()?.errorCode ?: 0) == 200
            }
        }

    }

    fun setName(id: Long, name: String) {
        val cmd = UpdateDoorAccessCommand()
        cmd.id = id
        cmd.name = name
        this.command.value = cmd
    }

    /**
     * After setDescription or setAddress, the latest command has no name, so this returns "". The
     * same holds for the other getters.
     */
    fun getName() = command.value?.name ?: ""

    fun setDescription(id: Long, description: String) {
        val cmd = UpdateDoorAccessCommand()
        cmd.id = id
        cmd.description = description
        this.command.value = cmd
    }

    fun getDescription() = command.value?.description ?: ""

    fun setAddress(id: Long, address: String) {
        val cmd = UpdateDoorAccessCommand()
        cmd.id = id
        cmd.address = address
        this.command.value = cmd
    }

    fun getAddress() = command.value?.address ?: ""
}
