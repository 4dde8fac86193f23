/*
 * Deletes a door access entry on demand. delete posts an id into a trigger, the first switchMap
 * starts a repository request for that id, and the second maps its Result to a Boolean.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository.MoredianDataRepository

class DeleteDeviceViewModel(application: Application) : AndroidViewModel(application) {
    private val deleteTrigger = MutableLiveData<Long>()
    val result: LiveData<Boolean> =
        Transformations.switchMap(Transformations.switchMap(deleteTrigger) { id ->
            MoredianDataRepository.deleteDoorAccess(application, id).asLiveData()
        }) {
            MutableLiveData<Boolean>(false).apply {
                if (it.isSuccess) {
                    // Success requires errorCode 200; a failed Result or any other code, for
                    // example 404, emits false.
                    value = it.getOrNull()?.errorCode == 200
                }
            }
        }


    fun delete(id: Long) {
        // Setting the id must happen on the main thread. Each call, even with a repeated id,
        // starts a new request because switchMap replaces the previous source.
        deleteTrigger.value = id
    }
}
