/*
 * Maps a possibly null user id to KeyDataRepository.listAesUserKeyByUser, converted to LiveData.
 * The id is passed through without a null check, so the repository decides how a null id is
 * handled.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.app.Application

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse

class KeyViewModelSpecialInlinedSwitchMapClosure3<I, O> constructor(
    val application: Application,
) : Function<Long?, LiveData<Result<ListUserAuthRestResponse>>> {

    override fun apply(input: Long?): LiveData<Result<ListUserAuthRestResponse>> {
        return KeyDataRepository.listAesUserKeyByUser(application, input).asLiveData()
    }
}
