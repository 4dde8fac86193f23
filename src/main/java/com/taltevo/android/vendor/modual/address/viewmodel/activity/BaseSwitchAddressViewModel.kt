/*
 * Requests the address mode for the app's configured namespace. Calling getAddressModeRequest sets
 * a new command, and the switchMap turns it into a repository request whose Result is exposed as
 * addressModeLiveData.
 */
package com.taltevo.android.vendor.modual.address.viewmodel.activity

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.vendor.modual.address.repository.AddressRepository
import com.taltevo.rest.portal.GetAddressModeCommand
import com.taltevo.rest.portal.GetAddressModeRestResponse

class BaseSwitchAddressViewModel(application: Application) : AndroidViewModel(
    application
) {

    private val commandLiveData = MutableLiveData<GetAddressModeCommand>()
    /**
     * switchMap drops the previous command's source whenever a new command arrives, so observers
     * only see the latest request's result.
     */
    val addressModeLiveData: LiveData<Result<GetAddressModeRestResponse>>
            = commandLiveData.switchMap { AddressRepository.getAddressModeRequest(application, it) }

    fun getAddressModeRequest() {
        val command = GetAddressModeCommand().apply {
            namespaceId = TaltevoApp.getBaseConfig().namespace
        }
        commandLiveData.value = command
    }

}
