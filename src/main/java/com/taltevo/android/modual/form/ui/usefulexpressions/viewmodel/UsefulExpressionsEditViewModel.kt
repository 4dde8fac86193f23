/*
 * Backs the screen that adds or edits one useful expression by forwarding save and update calls to
 * UsefulExpressionsRepository. Each operation gets its own pair of LiveData, one for request state
 * and one for the result, and the mutable halves are handed to the repository to fill. The screen
 * reads only read-only views of these pairs. The screen must put the idiom being edited into
 * idiomInfoLiveData before calling update. Pending requests are cancelled when the ViewModel is
 * cleared.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.android.modual.form.ui.usefulexpressions.repository.UsefulExpressionsRepository
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.generalIdiom.IdiomInfo


class UsefulExpressionsEditViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * One repository per ViewModel, so cancelAllRequest in onCleared affects only the requests
     * started here.
     */
    private val repository = UsefulExpressionsRepository()

    private val idiomInfo: MutableLiveData<IdiomInfo> = MutableLiveData()

    private val saveStateMutable: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()

    private val saveStateLiveData: LiveData<RestRequestBase.RestState> = saveStateMutable

    private val saveResultMutable: MutableLiveData<Result<Any>> = MutableLiveData()

    private val saveResultLiveData: LiveData<Result<Any>> = saveResultMutable

    private val updateStateMutable: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()

    private val updateStateLiveData: LiveData<RestRequestBase.RestState> = updateStateMutable

    private val updateResultMutable: MutableLiveData<Result<Any>> = MutableLiveData()

    private val updateResultLiveData: LiveData<Result<Any>> = updateResultMutable

    /**
     * Left mutable on purpose so the screen can set the idiom under edit; update reads its id from
     * here.
     */
    val idiomInfoLiveData: MutableLiveData<IdiomInfo> get() = idiomInfo

    val stateOfSaveLiveData: LiveData<RestRequestBase.RestState> get() = saveStateLiveData

    val resultOfSaveLiveData: LiveData<Result<Any>> get() = saveResultLiveData

    val stateOfUpdateLiveData: LiveData<RestRequestBase.RestState> get() = updateStateLiveData

    val resultOfUpdateLiveData: LiveData<Result<Any>> get() = updateResultLiveData

    /**
     * 新增常用语
     * @param content 常用语
     * */
    fun save(content: String) {
        // The repository writes progress into saveStateMutable and the outcome into
        // saveResultMutable; observers of the save pair see both.
        repository.save(content,saveStateMutable,saveResultMutable)
    }

    /**
     * 修改常用语
     * @param content 常用语
     * */
    fun update(content: String) {
        // If no idiom was set, or its id is null, nothing is sent and neither update LiveData
        // changes, so observers get no callback at all.
        idiomInfo.value?.id?.let {
            repository.update(
                it.toLong(),
                content,
                updateStateMutable,
                updateResultMutable
            )
        }
    }

    /**
     * 清除底层所有操作
     * */
    override fun onCleared() {
        // Cancel before super.onCleared so no request finishes and posts into LiveData of a
        // cleared ViewModel.
        repository.cancelAllRequest()
        super.onCleared()
    }
}
