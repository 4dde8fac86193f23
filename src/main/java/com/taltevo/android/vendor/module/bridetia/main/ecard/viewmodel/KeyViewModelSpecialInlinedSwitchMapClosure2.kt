/*
 * Switch-map step that turns a Result of the user-key info request into a new LiveData. It holds
 * true on success and false on failure, whatever the response contains.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse

class KeyViewModelSpecialInlinedSwitchMapClosure2<I, O> : Function<I, LiveData<O>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): LiveData<O> {
        val result: Result<GetUserKeyInfoRestResponse> = (input as Result<GetUserKeyInfoRestResponse>)
        val authSuccess = result.isSuccess
        return MutableLiveData(authSuccess) as LiveData<O>
    }
}
