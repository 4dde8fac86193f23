/*
 * Sends a remote door-open request for an auth id and exposes its outcome as a one-shot event.
 * remoteOpen puts the id into openRequest. The first switchMap starts a repository call for that
 * id, and the second wraps each Result in a new Event. Nothing flows until remoteOpenResult has an
 * active observer, because switchMap only follows its source while it is observed.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteDataRepository
import com.taltevo.android.vendor.module.bridetia.util.event.Event
import com.taltevo.rest.StringRestResponse

class RemoteOpenViewModel(application: Application) : AndroidViewModel(application) {

    private val openRequest = MutableLiveData<Event<Long>>()

    /**
     * Each new request replaces the earlier repository stream, so a result from a superseded id is
     * no longer delivered.
     */
    val remoteOpenResult: LiveData<Event<Result<StringRestResponse>>> =
        openRequest.switchMap { event: Event<Long> ->
            RemoteDataRepository.bridetiaRemoteOpen(
                application,
                event.consume()!!
            ).asLiveData()
        }.switchMap {
            MutableLiveData(Event(it))
        }

    /**
     * This assigns value directly, so it must be called on the main thread.
     */
    fun remoteOpen(authId: Long){
        openRequest.value = Event(authId)
    }
}
