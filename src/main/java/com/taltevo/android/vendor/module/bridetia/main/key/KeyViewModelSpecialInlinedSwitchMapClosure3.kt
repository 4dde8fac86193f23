package com.taltevo.android.vendor.module.bridetia.main.key

import android.app.Application

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

class KeyViewModelSpecialInlinedSwitchMapClosure3<I, O> constructor(
    val application: Application,
) : Function<Long?, LiveData<Result<List<AesUserKey>>>> {

    override fun apply(input: Long?): LiveData<Result<List<AesUserKey>>> {
        return KeyDataRepository.listAesUserKeyByUser(application, input).asLiveData()
    }
}
