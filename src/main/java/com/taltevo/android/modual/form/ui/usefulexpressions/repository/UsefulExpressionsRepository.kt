/*
 * Sends the useful-expression REST calls (list, reorder, save, update and delete) and reports each
 * one through caller-supplied LiveData. Every method builds a command, wraps it in a request and
 * attaches a callback. The callback mirrors request state into stateLiveData and the outcome into
 * resultLiveData. The request is then queued with RestRequestManager, tagged with this repository.
 * That shared tag lets cancelAllRequest drop every pending call at once. Failures are wrapped as
 * HttpException carrying the error code and description.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.repository

import androidx.lifecycle.MutableLiveData

import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.modual.form.ui.usefulexpressions.rest.DeleteGeneralIdiomRequest
import com.taltevo.android.modual.form.ui.usefulexpressions.rest.ListGeneralIdiomRequest
import com.taltevo.android.modual.form.ui.usefulexpressions.rest.ResetGeneralIdiomOrdersRequest
import com.taltevo.android.modual.form.ui.usefulexpressions.rest.SaveGeneralIdiomRequest
import com.taltevo.android.modual.form.ui.usefulexpressions.rest.UpdateGeneralIdiomRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.corebase.rest.generalIdiom.GeneralIdiomListRestResponse
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.generalIdiom.DeleteCommand
import com.taltevo.rest.generalIdiom.IdiomInfo
import com.taltevo.rest.generalIdiom.ResetOrdersCommand
import com.taltevo.rest.generalIdiom.SaveCommand
import com.taltevo.rest.generalIdiom.UpdateCommand

import org.eclipse.jetty.http.HttpException

class UsefulExpressionsRepository {

    /**
     * Cancels only requests registered with this instance as their tag, since each method passes
     * this to addRequest.
     */
    fun cancelAllRequest() {
        RestRequestManager.cancelAll(this)
    }

    /**
     * Writes the whole response to resultLiveData and its item list to idiomListLiveData, so
     * observers of either see the same fetch.
     */
    fun list(stateLiveData: MutableLiveData<RestRequestBase.RestState>, resultLiveData: MutableLiveData<Result<Any>>, idiomListLiveData: MutableLiveData<MutableList<IdiomInfo>>) {
        val restRequestBase = ListGeneralIdiomRequest(ModuleApplication.getContext())
        restRequestBase.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase, response: RestResponseBase?): Boolean {
                // A completion whose response is null or of another type updates neither LiveData,
                // so observers receive no result at all for that call.
                if (response is GeneralIdiomListRestResponse) {
                    resultLiveData.value = Result.success(response)
                    idiomListLiveData.value = response.response
                }
                return true
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                // errDesc may be null and is passed through as is; the error code is kept so
                // observers can branch on it.
                resultLiveData.value = Result.failure(HttpException(errCode, errDesc))
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                // Setting value directly rather than using postValue is only allowed on the main
                // thread, so these callbacks must arrive there or LiveData throws.
                stateLiveData.value = state
            }
        }
        RestRequestManager.addRequest(restRequestBase.call(), this)
    }

    /**
     * The ids are copied onto the command in the order given; the list type admits null entries,
     * and they are not filtered here.
     */
    fun resetOrders(ids: List<Long?>, stateLiveData: MutableLiveData<RestRequestBase.RestState>, resultLiveData: MutableLiveData<Result<Any>>) {
        val command = ResetOrdersCommand()
        command.idList = ids
        val restRequestBase = ResetGeneralIdiomOrdersRequest(ModuleApplication.getContext(), command)
        restRequestBase.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                // Success carries an empty string, so observers can tell only that the call
                // finished, not which items changed; save and update follow the same pattern.
                resultLiveData.value = Result.success("")
                return true
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                resultLiveData.value = Result.failure(HttpException(errCode, errDesc))
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                stateLiveData.value = state
            }
        }
        RestRequestManager.addRequest(restRequestBase.call(), this)
    }

    /**
     * No check is made on content, so an empty or blank string is sent as is.
     */
    fun save(content: String, stateLiveData: MutableLiveData<RestRequestBase.RestState>, resultLiveData: MutableLiveData<Result<Any>>) {
        val command = SaveCommand().apply {
            this.content = content
        }
        val restRequestBase = SaveGeneralIdiomRequest(ModuleApplication.getContext(), command)
        restRequestBase.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase, response: RestResponseBase?): Boolean {
                resultLiveData.value = Result.success("")
                return true
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                resultLiveData.value = Result.failure(HttpException(errCode, errDesc))
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                stateLiveData.value = state
            }
        }
        RestRequestManager.addRequest(restRequestBase.call(), this)
    }

    /**
     * Unlike save, this command carries the record id alongside the new content.
     */
    fun update(id: Long, content: String, stateLiveData: MutableLiveData<RestRequestBase.RestState>, resultLiveData: MutableLiveData<Result<Any>>) {
        val command = UpdateCommand().apply {
            this.id = id
            this.content = content
        }
        val restRequestBase = UpdateGeneralIdiomRequest(ModuleApplication.getContext(), command)
        restRequestBase.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                resultLiveData.value = Result.success("")
                return true
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                resultLiveData.value = Result.failure(HttpException(errCode, errDesc))
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                stateLiveData.value = state
            }
        }
        RestRequestManager.addRequest(restRequestBase.call(), this)
    }

    fun delete(id: Long, stateLiveData: MutableLiveData<RestRequestBase.RestState>, resultLiveData: MutableLiveData<Result<Any>>) {
        val command = DeleteCommand()
        command.id = id
        val restRequestBase = DeleteGeneralIdiomRequest(ModuleApplication.getContext(), command)
        restRequestBase.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                // Success returns the deleted id instead of an empty string, so an observer can
                // remove that one row locally without refetching the list.
                resultLiveData.value = Result.success(id)
                return true
            }

            override fun onRestError(request: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
                resultLiveData.value = Result.failure(HttpException(errCode, errDesc))
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                stateLiveData.value = state
            }
        }
        // Each call is queued on its own; two deletes of the same id in flight are not merged, and
        // each reports its own result.
        RestRequestManager.addRequest(restRequestBase.call(), this)
    }
}
