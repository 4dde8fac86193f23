/*
 * Maps a key id to KeyDataRepository.getUserKeyInfo for that id, converted to LiveData. Each new
 * id gives a new LiveData. The underlying flow is collected only while that LiveData has active
 * observers.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.app.Application

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse

class KeyViewModelSpecialInlinedSwitchMapClosure<I, O> constructor(
    val application: Application,
) : Function<Long, LiveData<Result<GetUserKeyInfoRestResponse?>>> {

    override fun apply(input: Long): LiveData<Result<GetUserKeyInfoRestResponse?>> {
        return KeyDataRepository.getUserKeyInfo(application, input).asLiveData()
    }
}
