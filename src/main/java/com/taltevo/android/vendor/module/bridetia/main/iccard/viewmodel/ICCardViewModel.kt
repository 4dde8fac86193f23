/*
 * Fetches the list of door access cards each time refresh is called. Setting refreshTrigger
 * re-runs the repository request through result. cards unwraps it into a plain list.
 */
package com.taltevo.android.vendor.module.bridetia.main.iccard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.taltevo.bridetia.rest.bridetia.DoorAccessCardDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessCardsRestResponse
import com.taltevo.android.vendor.module.bridetia.main.iccard.ICCardDataRepository

class ICCardViewModel(application: Application) : AndroidViewModel(application) {

    private val refreshTrigger: MutableLiveData<Boolean> = MutableLiveData()

    val result: LiveData<Result<ListDoorAccessCardsRestResponse>> =
        Transformations.switchMap(refreshTrigger) {
            ICCardDataRepository.listDoorAccessCards(application)
        }

    val cards: LiveData<List<DoorAccessCardDTO>?> = Transformations.switchMap(result) { result ->
        MutableLiveData<List<DoorAccessCardDTO>?>(emptyList()).also {
            if (result.isSuccess) {
                val data: ListDoorAccessCardsRestResponse? = result.getOrNull()
                it.value = data?.response?.doorAccessCards ?: emptyList()
            }
        }
    }

    fun refresh(showLoading: Boolean = false) {
        // Each call sets the trigger again, even with the same Boolean, so every call starts a new
        // request.
        refreshTrigger.value = showLoading
    }

}
