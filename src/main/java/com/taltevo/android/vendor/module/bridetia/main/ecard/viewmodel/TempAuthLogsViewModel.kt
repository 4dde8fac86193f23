/*
 * Loads a user's temporary authorisation history page by page. setCommand fills in the user id and
 * page size, remembers the requested anchor and posts the command. response runs the repository
 * query, and logs and fail split its Result into the record list and an error code. logs also
 * stores the server's next-page anchor so the caller can request the following page.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.ListAuthHistoryRestResponse
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.vendor.module.bridetia.main.setting.DataRepository
import errors.ErrorInfo
import timber.log.Timber

/*
 *
 *  临时授权记录
 */
class TempAuthLogsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Anchor copied from the last command passed to setCommand.
     */
    private val pageAnchorData = MutableLiveData<Long>()
    private val command = MutableLiveData<ListDoorAuthCommand>()
    private val response = command.switchMap { input ->
        DataRepository.listAuthHistory(application, input).asLiveData()
    }
    // 临时授权记录
    val logs: LiveData<List<DoorAuthDTO>> = response.switchMap { input->
        MutableLiveData<List<DoorAuthDTO>>(mutableListOf()).apply {
            if (input.isFailure) {
                return@apply
            }
            val response: ListAuthHistoryRestResponse? = input.getOrNull()
            // The next anchor is stored before logs emits, so an observer of logs can read
            // nextPageAnchorValue for the same page.
            nextPageAnchorData.value = response?.response?.nextPageAnchor
            Timber.i((response?.response?.dtos ?: listOf()).toString())
            value = (response?.response?.dtos ?: listOf()).toList()
        }
    }
    // 下一页锚点
    private val nextPageAnchorData = MutableLiveData<Long>()
    // 网络失败
    val fail: LiveData<Int> = response.switchMap {  MutableLiveData<Int>(200).apply {
        if (it.isFailure) {
            val t = it.exceptionOrNull() ?: ErrorInfo(-1)
            Timber.i("%s, %s", t.message, t.cause?.message)
            if (t is ErrorInfo) {
                value = t.code
            }
        }
    }}

    val nextPageAnchor: LiveData<Long>
        get() = nextPageAnchorData

    val pageAnchor: Long?
        get() {
            return pageAnchorData.value
        }
    val nextPageAnchorValue: Long?
        get() {
            return nextPageAnchorData.value
        }

    fun setCommand(command: ListDoorAuthCommand) {
        command.userId = UserInfoCache.getUid()
        // Page size is fixed at 12 for every request, replacing whatever the caller set.
        command.pageSize = 12
        pageAnchorData.value = command.pageAnchor
        this.command.value = command
    }
}
