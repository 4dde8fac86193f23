/*
 * Drives the paged open-door log screen. setCommand stamps the current user id onto a
 * ListDoorAuthCommand and pushes it into command. A switchMap runs the log query for each command,
 * and that one result stream feeds two further switchMaps: fail, carrying 200 or an error code,
 * and logs, carrying the page's entries. A successful result also updates nextPageAnchor for the
 * next request, while pageAnchor keeps the anchor of the command last sent.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.taltevo.bridetia.rest.bridetia.BridetiaLogDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAuthCommand
import com.taltevo.bridetia.rest.bridetia.QueryLogsByUserIdRestResponse
import com.taltevo.android.app.mmkv.UserInfoCache

class OpenDoorLogsViewModel(application: Application) : AndroidViewModel(application) {
    private val logs: LiveData<List<BridetiaLogDTO>>
    private val pageAnchor = MutableLiveData<Long>()
    private val command = MutableLiveData<ListDoorAuthCommand>()
    /**
     * Written only inside the logs mapping, which LiveData runs only while logs has an active
     * observer. Without one, this anchor does not advance.
     */
    private val nextPageAnchor = MutableLiveData<Long>()
    private val fail: LiveData<Int>

    init {
        val data = Transformations.switchMap(command, QueryLogsSwitchMapper<ListDoorAuthCommand, Result<QueryLogsByUserIdRestResponse>>(application))
        this.fail = Transformations.switchMap(data, LogErrorSwitchMapper<Result<QueryLogsByUserIdRestResponse>, Int>())
        this.logs = Transformations.switchMap(data, object : Function<Result<QueryLogsByUserIdRestResponse>, LiveData<List<BridetiaLogDTO>>> {
            override fun apply(input: Result<QueryLogsByUserIdRestResponse>): LiveData<List<BridetiaLogDTO>> {
                val result = input
                // Starting with an empty list means a failed query emits an empty page rather than
                // keeping the previous one.
                val list = MutableLiveData<List<BridetiaLogDTO>>(ArrayList())
                if (result.isSuccess) {
                    nextPageAnchor.value = result.getOrNull()?.response?.nextPageAnchor
                    // Null response or dtos become an empty list, copied into a mutable list.
                    list.value = (result.getOrNull()?.response?.dtos ?: emptyList()).toMutableList()
                }
                return list
            }

        })
    }

    fun getFail(): LiveData<Int> {
        return fail
    }

    fun getLogs(): LiveData<List<BridetiaLogDTO>> {
        return logs
    }

    fun getNextPageAnchor(): LiveData<Long> {
        return nextPageAnchor
    }

    fun getPageAnchor(): Long? {
        return pageAnchor.value
    }

    /**
     * Changes the caller's command object by setting its userId. pageAnchor is recorded before the
     * command is emitted, so getPageAnchor reports the page being requested. Setting value needs
     * the main thread.
     */
    fun setCommand(command: ListDoorAuthCommand) {
        command.userId = UserInfoCache.getUid()
        pageAnchor.value = command.pageAnchor
        this.command.value = command
    }

    fun getNextPageAnchorValue(): Long? {
        return nextPageAnchor.value
    }
}
