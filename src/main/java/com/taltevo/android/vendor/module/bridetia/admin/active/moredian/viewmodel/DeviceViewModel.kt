/*
 * Loads one door access record. getDoorAccessById builds a query command and pushes it into a
 * LiveData, and the outer switchMap starts a repository request for it. The inner switchMap then
 * unwraps the Result into a nullable DoorAccessDTO.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessAdminInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByIdCommand
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository.MoredianDataRepository

class DeviceViewModel(application: Application) : AndroidViewModel(application) {
    private val doorAccessQuery = MutableLiveData<GetDoorAccessByIdCommand>()

    val device: LiveData<DoorAccessDTO?> =
        Transformations.switchMap(
            Transformations.switchMap(doorAccessQuery) { command: GetDoorAccessByIdCommand ->
                MoredianDataRepository.getDoorAccessById(
                    application,
                    command
                ).asLiveData()
            }) { result: Result<GetDoorAccessAdminInfoRestResponse> ->
            val executeData = MutableLiveData<DoorAccessDTO?>(null)
            if (result.isSuccess) {
                executeData.value = result.getOrNull()?.response
            }
            executeData
        }

    fun getDoorAccessById(doorId: Long, hardwareId: String) {
        val getCommand = GetDoorAccessByIdCommand();
        getCommand.apply {
            this.doorId = doorId
            this.hardwareId = hardwareId
        }
        // A new command switches device to a fresh request, so only the latest query's result is
        // delivered. Call this from the main thread, since it sets the LiveData value directly.
        doorAccessQuery.value = getCommand
    }

}
