/*
 * Loads the visitor SMS text for a temporary authorization. Each id given to setAuthId switches
 * restResult to a fresh repository flow, and response maps each result to its response string.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.rest.StringRestResponse

class TempAuthResultViewModel(application: Application) : AndroidViewModel(application) {

    private val authId = MutableLiveData<Long>()
    val restResult: LiveData<Result<StringRestResponse>> = authId.switchMap { input ->
        KeyDataRepository.getVisitorSmsByAuthId(application, input).asLiveData()
    }

    val response: LiveData<String> = restResult.switchMap { result ->
        val liveData = MutableLiveData<String>(null)
        // A failed result yields null, the same as a success without a response.
        if (!result.isFailure) {
            liveData.value = result.getOrNull()?.response
        }
        liveData
    }

    fun setAuthId(authId: Long) {
        this.authId.value = authId
    }

}
