/*
 * Unwraps a repository Result into a new LiveData that holds the inner response payload. The value
 * is set before the LiveData is returned, so observers receive either the payload or null straight
 * away.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse

class KeyViewModelSpecialInlinedSwitchMapClosure2<I, O> : Function<Result<GetUserKeyInfoRestResponse?>, LiveData<GetUserKeyInfoResponse?>> {

    override fun apply(input: Result<GetUserKeyInfoRestResponse?>): LiveData<GetUserKeyInfoResponse?> {
        return MutableLiveData<GetUserKeyInfoResponse?>(null).also {
            // A failed result leaves the value at null
            if (input.isSuccess) {
                // A successful Result whose body or response is null also leaves null.
                it.value = input.getOrNull()?.response
            }
        }
    }
}
