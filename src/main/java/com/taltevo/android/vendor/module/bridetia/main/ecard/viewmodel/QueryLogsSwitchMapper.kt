/*
 * Switch-map step that casts each emitted ListDoorAuthCommand and returns
 * DataRepository.queryLogsByUserId for it as LiveData. Each new command therefore starts a new
 * query observation, and the switchMap stops observing the previous one.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.vendor.module.bridetia.main.setting.DataRepository

class QueryLogsSwitchMapper<I, O>(private val application: Application) : Function<I, LiveData<O>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): LiveData<O> {
        val command: ListDoorAuthCommand = input as ListDoorAuthCommand
        return DataRepository.queryLogsByUserId(application, command).asLiveData() as LiveData<O>
    }
}
