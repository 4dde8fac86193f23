/*
 * Loads temporary door-authorization history one page at a time. A caller submits a
 * ListDoorAuthCommand through setCommand, which stamps it with the cached user id. The command
 * then passes through two switchMap stages: the first fetches from DataRepository, and the second
 * turns the outcome into a list or a failure, recording the next page anchor along the way.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.vendor.module.bridetia.main.setting.DataRepository
import errors.ErrorInfo

class TempAuthRecordViewModel(application: Application) : AndroidViewModel(application) {

    private val pageAnchor: MutableLiveData<Long?> = MutableLiveData()
    private val nextPageAnchor: MutableLiveData<Long?> = MutableLiveData()

    fun getPageAnchor(): Long? {
        return pageAnchor.value
    }

    fun getNextPageAnchor(): Long? {
        return nextPageAnchor.value
    }

    fun isLoadMore(): Boolean {
        // True only after a successful response carried a next page anchor; a failed load leaves
        // the earlier anchor unchanged.
        return nextPageAnchor.value != null
    }

    private val command: MediatorLiveData<ListDoorAuthCommand> =
        MediatorLiveData()

    /**
     * The user id is written into the command before it is posted, because posting the value is
     * what starts the fetch.
     */
    fun setCommand(command: ListDoorAuthCommand) {
        command.userId = UserInfoCache.getUid()
        pageAnchor.value = command.pageAnchor
        this.command.value = command
    }

    val logs: LiveData<Result<MutableList<DoorAuthDTO>>> =
        command.switchMap {
            DataRepository.listAuthHistory(application, it).asLiveData()
        }.switchMap {
            val resucc = mutableListOf<DoorAuthDTO>()
            val result = MutableLiveData(Result.success(resucc))
            if (it.isSuccess) {
                val resp = it.getOrNull()
                nextPageAnchor.value = resp?.response?.nextPageAnchor
                // A missing dtos list becomes an empty mutable list, so a success always carries a
                // non-null list.
                val list = resp?.response?.dtos.orEmpty().toMutableList()
                result.value = Result.success(list)
            } else {
                // A failure without an exception falls back to ErrorInfo(-1), so observers always
                // receive a throwable.
                result.value =
                    Result.failure(it.exceptionOrNull() ?: ErrorInfo(-1))
            }
            result
        }
}
