/*
 * Each reset call sets resetSignal, which switches response to a new resetWeigen flow. resetQRCode
 * turns a success into its response string, and turns a failure or a missing string into "".
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository.Bridetia500DataRepository

class Bridetia500ResetViewModel(application: Application) : AndroidViewModel(application) {
    private val resetSignal = MutableLiveData<Boolean>()

    val response = resetSignal.switchMap {
        Bridetia500DataRepository.resetWeigen(application).asLiveData()
    }

    val resetQRCode = response.switchMap {
        var result = MutableLiveData<String>("")
        if (it.isSuccess) {
            result.value = it.getOrNull()?.response ?: ""
        }
        result
    }

    /**
     * The Boolean is never read; any call, even a repeated false, starts a new request because
     * setting a LiveData value always notifies observers.
     */
    fun reset(value: Boolean = false) {
        resetSignal.value = value
    }
}
