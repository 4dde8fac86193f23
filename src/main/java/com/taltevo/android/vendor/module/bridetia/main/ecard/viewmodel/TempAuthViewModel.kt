/*
 * Creates a visitor door authorisation and reports the outcome through two streams. setCommand
 * posts the command and response calls the repository. fail and doorAuth both switch on that same
 * Result: one gives an error code, the other the created authorisation.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.CreateDoorVisitorCommand
import com.taltevo.bridetia.rest.bridetia.CreateDoorVistorRestResponse
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.android.vendor.module.bridetia.main.ecard.repository.DataRepository
import errors.ErrorInfo
import timber.log.Timber

/*
 *
 *  临时授权
 */
class TempAuthViewModel(application: Application) : AndroidViewModel(application) {

    private val visitorCommand = MutableLiveData<CreateDoorVisitorCommand>()

    // 创建访客授权
    private val response =
        visitorCommand.switchMap { input ->
            DataRepository.createDoorVisitor(application,input).asLiveData()
        }

    /**
     * Emits 200 unless the failure carries an ErrorInfo, in which case that error's code is
     * emitted.
     */
    val fail: LiveData<Int> = response.switchMap {  MutableLiveData<Int>(200).apply {
        if (it.isFailure) {
            val t = it.exceptionOrNull() ?: ErrorInfo(-1)
            Timber.i("%s, %s", t.message, t.cause?.message)
            if (t is ErrorInfo) {
                value = t.code
            }
        }
    }}

    /**
     * Starts at null, so a failed request emits null and a success emits the response's DTO, which
     * may also be null.
     */
    val doorAuth: LiveData<DoorAuthDTO> = response.switchMap {  MutableLiveData<DoorAuthDTO>(null).apply {
        if (it.isFailure) {
            return@apply
        }
        val response: CreateDoorVistorRestResponse? = it.getOrNull()
        value = response?.response
    } }

    /**
     * Posting a new command drops the earlier repository stream, so only the latest request's
     * result reaches fail and doorAuth.
     */
    fun setCommand(command: CreateDoorVisitorCommand) {
        this.visitorCommand.value = command
    }
}
