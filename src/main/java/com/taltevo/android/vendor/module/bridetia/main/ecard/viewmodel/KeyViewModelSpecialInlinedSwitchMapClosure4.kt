/*
 * Switch-map step that exposes the inner GetUserKeyInfoResponse of a successful user-key Result as
 * LiveData. The value stays null on failure, or when the REST wrapper or its response is null.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse

class KeyViewModelSpecialInlinedSwitchMapClosure4<I, O> : Function<I, LiveData<O>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): LiveData<O> {
        val result: Result<GetUserKeyInfoRestResponse> = (input as Result<GetUserKeyInfoRestResponse>)
        // Because the LiveData starts at null, the failure case needs no branch of its own.
        val key = MutableLiveData<GetUserKeyInfoResponse?>(null)
        if (result.isSuccess) {
            val response = result.getOrNull()
            key.value = response?.response
        }
        return key as LiveData<O>
    }
}
