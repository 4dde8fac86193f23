/*
 * Chains LiveData from a command to a list of groups. Each configWeigen call sets a new
 * BaseWeigenCommand, which switches result to a fresh repository flow. response unwraps a success,
 * and groups exposes that response's groups. Nothing is requested until result or something
 * downstream of it is observed.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.weigen.BaseWeigenCommand
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenDeviceResponse
import com.taltevo.bridetia.rest.bridetia.weigen.WeigenGroupQrDTO
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository.Bridetia500DataRepository

class Bridetia500ConfigViewModel(application: Application) : AndroidViewModel(application) {
    private val command = MutableLiveData<BaseWeigenCommand>()

    val result = command.switchMap {
        Bridetia500DataRepository.configWeigen(application, it).asLiveData()
    }

    val response = result.switchMap {
        var result = MutableLiveData<ConfigWeigenDeviceResponse?>(null)
        if (it.isSuccess) {
            // A failure, or a success with no value, leaves response at null.
            result.value = it.getOrNull()?.response
        }
        result
    }

    val groups = response.switchMap {
        var result = MutableLiveData<List<WeigenGroupQrDTO>?>(listOf())
        // A null response, for example after a failed call, gives an empty list rather than null.
        result.value = it?.groups ?: listOf()
        result
    }

    fun configWeigen(sn: Int, doorNo: Byte) {
        command.value = BaseWeigenCommand().apply {
            this.sn = sn
            this.doorNo = doorNo
        }
    }
}
