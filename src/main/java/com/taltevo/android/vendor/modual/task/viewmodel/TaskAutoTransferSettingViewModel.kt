package com.taltevo.android.vendor.modual.task.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltevo.android.vendor.modual.task.rest.DeleteTaskTransferRuleRequest
import com.taltevo.android.vendor.modual.task.rest.GetTaskTransferRuleRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.corebase.rest.generaltask.GeneralTaskGetTaskTransferRuleRestResponse
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.generaltask.EditTaskTransferRuleCommand
import com.taltevo.rest.generaltask.GetTaskTransferRuleCommand
import com.taltevo.rest.generaltask.TaskTransferRuleDTO

import org.eclipse.jetty.http.HttpException

/**
 * Loads and deletes the user's task auto-transfer rule; results and request states go to LiveData.
 */
class TaskAutoTransferSettingViewModel(application: Application) : AndroidViewModel(application) {
    val taskTransferRuleLiveData: MutableLiveData<Result<TaskTransferRuleDTO?>> = MutableLiveData()
    val loadStateLiveData: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()
    val deleteResultLiveData: MutableLiveData<Result<Any?>> = MutableLiveData()
    val deleteStateLiveData: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()

    override fun onCleared() {
        // Requests are tagged with this model, so they are cancelled with it and their callbacks
        // stop.
        RestRequestManager.cancelAll(this)
        super.onCleared()
    }

    fun loadTransferRule() {
        val request = GetTaskTransferRuleRequest(getApplication(), GetTaskTransferRuleCommand())
        request.restCallback = callback(loadStateLiveData) {
            // A response of any other type, or none, is reported as success with a null rule.
            taskTransferRuleLiveData.value = Result.success((it as? GeneralTaskGetTaskTransferRuleRestResponse)?.response)
        }
        RestRequestManager.addRequest(request.call(), this)
    }

    fun deleteTransferRule() {
        val request = DeleteTaskTransferRuleRequest(getApplication(), EditTaskTransferRuleCommand())
        // Success carries the raw response, which may be null.
        request.restCallback = callback(deleteStateLiveData) { deleteResultLiveData.value = Result.success(it) }
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * One callback shape serves both calls; the state LiveData passed in decides which result
     * LiveData gets an error.
     */
    private fun callback(state: MutableLiveData<RestRequestBase.RestState>, onDone: (RestResponseBase?) -> Unit) =
        object : RestCallback {
            override fun onRestComplete(request: RestRequestBase, response: RestResponseBase?): Boolean {
                onDone(response)
                return true
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                // Compared by identity: loadStateLiveData marks the load call, anything else the
                // delete.
                if (state === loadStateLiveData) {
                    taskTransferRuleLiveData.value = Result.failure(HttpException(errCode, errDesc))
                } else {
                    deleteResultLiveData.value = Result.failure(HttpException(errCode, errDesc))
                }
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, restState: RestRequestBase.RestState) {
                state.value = restState
            }
        }
}
