package com.taltevo.android.vendor.modual.task.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltevo.android.vendor.modual.task.rest.CreateTaskTransferRuleRequest
import com.taltevo.android.vendor.modual.task.rest.UpdateTaskTransferRuleRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.generaltask.EditTaskTransferRuleCommand

import org.eclipse.jetty.http.HttpException

/**
 * State of the auto-transfer form: the chosen begin and end times (0 = none) and the create/update calls.
 */
class TaskAddAutoTransferViewModel(application: Application) : AndroidViewModel(application) {
    val startTimeLiveData: MutableLiveData<Long> = MutableLiveData(0L)
    val endTimeLiveData: MutableLiveData<Long> = MutableLiveData(0L)
    val createResultLiveData: MutableLiveData<Result<Any?>> = MutableLiveData()
    val createStateLiveData: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()
    val updateResultLiveData: MutableLiveData<Result<Any?>> = MutableLiveData()
    val updateStateLiveData: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()

    override fun onCleared() {
        // Requests are registered with this model as tag, so clearing it cancels them and no
        // callback writes to a cleared model's LiveData.
        RestRequestManager.cancelAll(this)
        super.onCleared()
    }

    fun saveTransferRule(isUpdate: Boolean) {
        val command = EditTaskTransferRuleCommand()
        val request = if (isUpdate) UpdateTaskTransferRuleRequest(getApplication(), command)
        else CreateTaskTransferRuleRequest(getApplication(), command)
        // Create and update each report into their own result and state pair, so a screen can
        // observe both without mixing them.
        val result = if (isUpdate) updateResultLiveData else createResultLiveData
        val state = if (isUpdate) updateStateLiveData else createStateLiveData
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase, response: RestResponseBase?): Boolean {
                result.value = Result.success(response)
                return true
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                // The failure carries the server's error code and description inside the
                // exception.
                result.value = Result.failure(HttpException(errCode, errDesc))
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, restState: RestRequestBase.RestState) {
                state.value = restState
            }
        }
        RestRequestManager.addRequest(request.call(), this)
    }
}
