/*
 * Backs the useful expressions list screen: it loads the list, deletes an entry and sends a new
 * order, all through UsefulExpressionsRepository. Every operation owns a state LiveData and a
 * result LiveData. The mutable halves go to the repository, and the screen observes the read-only
 * getters. The loaded entries land in idiomInfoListMutable, which the repository fills during
 * list. Clearing the ViewModel cancels any request still running.
 */
package com.taltevo.android.modual.form.ui.usefulexpressions.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.android.modual.form.ui.usefulexpressions.repository.UsefulExpressionsRepository
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.generalIdiom.IdiomInfo


/**
 * 职责： 用于 组件化，form 常用语设置 模块
 * */
class UsefulExpressionsViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Private to this ViewModel, so cancelling its requests in onCleared leaves other screens'
     * repositories untouched.
     */
    private val repository = UsefulExpressionsRepository()

    /**
     * Filled by the repository on list; it is exposed mutable, so the screen may also reorder or
     * trim it locally.
     */
    private val idiomInfoListMutable: MutableLiveData<MutableList<IdiomInfo>> = MutableLiveData()

    /**
     * Each private LiveData below is the same object as its mutable twin, only typed read-only,
     * and the public getters return that view.
     */
    private val listStateMutable: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()

    private val listStateLiveData: LiveData<RestRequestBase.RestState> = listStateMutable

    private val listResultMutable: MutableLiveData<Result<Any>> = MutableLiveData()

    private val listResultLiveData: LiveData<Result<Any>> = listResultMutable

    private val deleteStateMutable: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()

    private val deleteStateLiveData: LiveData<RestRequestBase.RestState> = deleteStateMutable

    private val deleteResultMutable: MutableLiveData<Result<Any>> = MutableLiveData()

    private val deleteResultLiveData: LiveData<Result<Any>> = deleteResultMutable

    private val orderStateMutable: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()

    private val orderStateLiveData: LiveData<RestRequestBase.RestState> = orderStateMutable

    private val orderResultMutable: MutableLiveData<Result<Any>> = MutableLiveData()

    private val orderResultLiveData: LiveData<Result<Any>> = orderResultMutable

    val idiomInfoListLiveData: MutableLiveData<MutableList<IdiomInfo>> get() = idiomInfoListMutable

    val stateOfListLiveData: LiveData<RestRequestBase.RestState> get() = listStateLiveData

    val resultOfListLiveData: LiveData<Result<Any>> get() = listResultLiveData

    val stateOfDeleteLiveData: LiveData<RestRequestBase.RestState> get() = deleteStateLiveData

    val resultOfDeleteLiveData: LiveData<Result<Any>> get() = deleteResultLiveData

    val stateOfOrderLiveData: LiveData<RestRequestBase.RestState> get() = orderStateLiveData

    val resultOfOrderLiveData: LiveData<Result<Any>> get() = orderResultLiveData

    /**
     * The repository reports progress through listStateMutable and listResultMutable and puts the
     * entries into idiomInfoListMutable.
     */
    fun list() {
        repository.list(listStateMutable, listResultMutable, idiomInfoListMutable)
    }

    /**
     * 调整排列顺序
     * @param ids  常用语 ids 集合，已经调转好顺序
     * */
    fun resetOrder(ids: List<Long>) {
        // The list is passed through unchanged, so the position of each id in ids is the order the
        // server receives.
        repository.resetOrders(ids, orderStateMutable, orderResultMutable)
    }

    /**
     * 删除常用语
     *
     * */
    fun delete(idiomInfo: IdiomInfo) {
        // Only the delete request is sent here; idiomInfoListMutable is not changed by this
        // method, so removing the row or reloading falls to whoever observes the delete result.
        repository.delete(idiomInfo.id.toLong(), deleteStateMutable, deleteResultMutable)
    }

    /**
     * 清除底层所有操作
     * */
    override fun onCleared() {
        // Cancelling before super.onCleared stops outstanding list, delete and order requests from
        // posting results after the ViewModel is gone.
        repository.cancelAllRequest()
        super.onCleared()
    }
}
