/*
 * Loads user keys page by page. setCommand records the page anchor and keyword, then posts the
 * command, and the repository turns it into a stream of Result values. Two switchMaps split that
 * stream: failures become error codes on fail, and successes become the merged key list on keys.
 * The keys mapping also publishes the next page anchor and the namespace config. keyword and
 * pageAnchor return the last command's values, which callers can use to build the next request.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysCommand
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO
import com.taltevo.bridetia.rest.bridetia.setting.NamespaceSettingDTO
import com.taltevo.android.vendor.module.bridetia.main.ecard.repository.DataRepository
import com.taltevo.android.vendor.module.bridetia.util.event.Event

import errors.ErrorInfo

import timber.log.Timber

import java.util.ArrayList

class EcardViewModel(application: Application) : AndroidViewModel(application) {

    private val _pageAnchor = MutableLiveData<Long?>()
    private val _keyword = MutableLiveData<String?>()
    private val commands = MutableLiveData<Event<ListUserKeysCommand>>()

    /**
     * Each new command replaces the previous request's stream, so only the latest command's
     * results are delivered.
     */
    private val listUserKeysResults = commands.switchMap {
        DataRepository.listUserKeys(application, it.consume()!!).asLiveData()
    }

    val fail: LiveData<Event<Int>> = listUserKeysResults.switchMap {
        val liveData = MutableLiveData<Event<Int>>()
        // A failure with no exception falls back to ErrorInfo(-1) and posts code -1; any other
        // exception type is only logged and emits nothing.
        if (it.isFailure) {
            val error = it.exceptionOrNull()?: ErrorInfo(-1)
            Timber.i("%s, %s", error.message, error.cause?.message)
            if (error is ErrorInfo) {
                liveData.value = Event(error.code)
            }
        }
        liveData
    }

    val keys: LiveData<Event<List<UserKeyDTO>>> = listUserKeysResults.switchMap {
        var ks: ArrayList<UserKeyDTO>? = null
        val liveData = MutableLiveData<Event<List<UserKeyDTO>>>()
        if (it.isSuccess) {
            val result = it.getOrNull()?.response
            // 存储下一页
            _nextPageAnchor.value = Event(result?.nextPageAnchor)
            // Config is posted even when it is null.
            _config.value = Event(result?.config)
            ks = ArrayList()
            // Top keys are tagged "top" and placed before the regular auths: for example, 2 top
            // and 3 regular give a list of 5 with the top keys first, and null lists count as
            // empty.
            result?.topAuths?.forEach { u -> u.sortCode = "top" }
            ks.addAll((result?.topAuths ?: emptyList<UserKeyDTO>()) + (result?.auths ?: emptyList()))
            liveData.value = Event(ks)
        }
        liveData
    }

    /**
     * Written only inside the keys mapping, which runs when keys is observed after construction.
     */
    private val _config = MutableLiveData<Event<NamespaceSettingDTO?>>()
    val config: LiveData<Event<NamespaceSettingDTO?>>
        get() = _config
    // 存储下一页页锚
    private val _nextPageAnchor = MutableLiveData<Event<Long?>>()
    val nextPageAnchor: LiveData<Event<Long?>>
        get() = _nextPageAnchor

    val keyword: String?
        get() = _keyword.value

    val pageAnchor: Long?
        get() = _pageAnchor.value

    /**
     * Returns null until a successful page has been received.
     */
    fun getNextPageAnchorValue(): Long? {
        return _nextPageAnchor.value?.peek()
    }

    fun setCommand(command: ListUserKeysCommand) {
        _pageAnchor.value = command.pageAnchor
        // A blank keyword leaves the previous keyword in place, while the page anchor is always
        // overwritten, even with null.
        if (!command.keyword.isNullOrBlank()) {
            _keyword.value = command.keyword
        }
        commands.value = Event(command)
    }
}
