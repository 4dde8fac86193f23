/*
 * Switch-map step that turns a user-key info Result into a LiveData error code for dialog
 * handling. The value is 200 on success, and on failure it is the code carried by an ErrorInfo.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import errors.ErrorInfo
import timber.log.Timber

class KeyViewModelSpecialInlinedSwitchMapClosure3<I, O> : Function<I, LiveData<O>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): LiveData<O> {
        val result: Result<GetUserKeyInfoRestResponse> = (input as Result<GetUserKeyInfoRestResponse>)
        val showDialog = MutableLiveData(200)
        if (result.isFailure) {
            // Every failure is logged, but only an ErrorInfo replaces the 200. Any other throwable
            // leaves 200 in place.
            val error: Throwable = result.exceptionOrNull() ?: ErrorInfo(-1)
            Timber.i("", error.message, error.cause?.message)
            if (error is ErrorInfo) {
                showDialog.value = error.code
            }
        }
        return showDialog as LiveData<O>
    }
}
