/*
 * Loads a user's door-open log page by page. Setting command publishes it to commandData, and
 * switchMap turns it into a repository query. logs then turns each query Result into a list of log
 * DTOs and records the next page anchor along the way. pageAnchor holds the anchor that was sent
 * and nextPageAnchor the one that came back.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaLogDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.bridetia.rest.bridetia.QueryLogsByUserIdRestResponse
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.vendor.module.bridetia.main.setting.DataRepository
import errors.ErrorInfo

class OpenDoorRecordViewModel(application: Application) : AndroidViewModel(application) {
    internal val pageAnchor = MutableLiveData<Long?>()
    internal val nextPageAnchor = MutableLiveData<Long?>()

    private val commandData = MediatorLiveData<ListDoorAuthCommand>()
    var command: ListDoorAuthCommand?
        get() = commandData.value
        set(command) {
            // The command is stamped with the cached user id, and its anchor is copied into
            // pageAnchor before it is published. Assigning null fails the non-null assertion.
            command!!.userId = UserInfoCache.getUid()
            pageAnchor.value = command.pageAnchor
            commandData.value = command
        }
    private val logsByCommand: LiveData<Result<QueryLogsByUserIdRestResponse?>> =
        commandData.switchMap {
            DataRepository.queryLogsByUserId(application, cmd = it).asLiveData()
        }
    internal val logs: LiveData<Result<MutableList<BridetiaLogDTO>>> =
        logsByCommand.switchMap {
            val result = MutableLiveData(Result.success(mutableListOf<BridetiaLogDTO>()))
            // On success, a missing response or dto list gives an empty list. On failure,
            // nextPageAnchor keeps its old value.
            if (it.isSuccess) {
                val response = it.getOrNull()
                //设置翻页锚点
                nextPageAnchor.value = response?.response?.nextPageAnchor
                val logs: MutableList<BridetiaLogDTO> = response?.response?.dtos.orEmpty().toMutableList()
                result.value = Result.success(logs)
            } else {
                // Fall back to a generic error when the failure carries no exception
                result.value = Result.failure(it.exceptionOrNull() ?: ErrorInfo(-1))
            }
            result
        }

    fun getLogs(): LiveData<Result<MutableList<BridetiaLogDTO>>> {
        return logs
    }

    fun getNextPageAnchor(): Long? {
        return nextPageAnchor.value
    }

    fun getPageAnchor(): Long? = pageAnchor.value

    /**
     * True when the last successful page reported a next anchor. A null anchor means there are no
     * more pages.
     */
    fun isLoadMore() = getNextPageAnchor() != null

}
