/*
 * Runs a paged search of AES user keys and a remote door-open request as two LiveData chains
 * driven by input fields. Setting searchCommand through pullUp or loadMore makes keysResult fetch
 * one page from RemoteDataRepository. That page is flattened into one list, and its next page
 * anchor is saved in pageAnchorLive for loadMore to read on the following call. Setting openDoorId
 * through remoteOpen makes openResult call the open endpoint, and openMessage turns that result
 * into a display string. The chains only do work while something observes data, remoteOpenResult
 * or remoteOpenMsg.
 */
package com.taltevo.android.vendor.module.bridetia.main.remote

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyCommand
import com.taltevo.bridetia.rest.bridetia.ListAdminAesUserKeyRestResponse
import com.taltevo.rest.StringRestResponse
import errors.ErrorInfo

class RemoteViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each new command replaces the current page request; its pageAnchor is null for the first
     * page.
     */
    private val searchCommand = MutableLiveData<ListAdminAesUserKeyCommand>()
    /**
     * Anchor of the page after the last one loaded; null means there is no further page, which
     * makes loadMore return early.
     */
    private val pageAnchorLive = MutableLiveData<Long?>()
    private val openDoorId = MutableLiveData<Long>()

    private val keysResult : LiveData<Result<List<AesUserKeyDTO>?>>

    private val openResult : LiveData<Result<StringRestResponse?>>
    private val openMessage : LiveData<String?>

    val remoteOpenResult : LiveData<Result<StringRestResponse?>>
        get() { return openResult }

    val remoteOpenMsg : LiveData<String?>
        get() { return openMessage }

    val data : LiveData<Result<List<AesUserKeyDTO>?>>
        get() { return keysResult }

    val isLoadMore : Boolean
        get () { return pageAnchorLive.value != null }

    val isFirstPage : Boolean
        get () { return searchCommand.value?.pageAnchor == null }

    val nextPageAnchor : Long?
        get() { return pageAnchorLive.value }

    init {
        //开门返回
        openResult = openDoorId.switchMap { id ->
            RemoteDataRepository.bridetiaRemoteOpen(application
                , id).asLiveData()
        }

        // A failure shows the exception's own message, or the fallback error string when it has
        // none; every success shows the same fixed success text.
        openMessage = openResult.switchMap {
            result ->
            MutableLiveData<String?>("")
                .apply { value = when {
                result.isFailure -> {
                    result.exceptionOrNull()?.message ?: application.getString(com.taltevo.android.vendor.module.bridetia.R.string.load_data_error_2)
                }
                else -> {
                    application.getString(com.taltevo.android.vendor.module.bridetia.R.string.bridetia_remote_open_success)
                }
            }}
        }
        // Each result is rewrapped: a failure keeps its exception, or ErrorInfo(-1) if there is
        // none. A success becomes aesUserKeys followed by topKeys, so a page with 3 keys and 1 top
        // key yields 4 items in that order.
        keysResult = searchCommand.switchMap {
            value ->
            RemoteDataRepository.listAdminAesUserKey(application
                , value.pageAnchor
                , value.keyword ?: "").asLiveData()
        }.switchMap{ result ->
            MutableLiveData<Result<List<AesUserKeyDTO>?>>(Result.success(arrayListOf<AesUserKeyDTO>())).apply {
                val data : MutableList<AesUserKeyDTO>

                if (result.isFailure) {
                    value = Result.failure<List<AesUserKeyDTO>?>(result.exceptionOrNull() ?: ErrorInfo(-1))
                } else {
                    val response : ListAdminAesUserKeyRestResponse? = result.getOrNull()
                    data = mutableListOf<AesUserKeyDTO>().apply {
                        response?.response?.aesUserKeys?.let { list ->
                            list.forEach { key -> add(key) }
                        }
                        response?.response?.topKeys?.forEach { key -> add(key) }
                    }

                    value = Result.success(data)
                    // Only a successful page moves the anchor; a failure leaves it as it was, so
                    // the next loadMore asks for the same page again.
                    pageAnchorLive.value = response?.response?.nextPageAnchor
                }
            }
        }
    }

    //加载更多
    fun loadMore(keyword : String = "") {
        // No request is made when the last loaded page gave no anchor.
        if (pageAnchorLive.value == null) return
        searchCommand.value = ListAdminAesUserKeyCommand().apply {
            pageAnchor = pageAnchorLive.value
            // An empty keyword leaves the command's keyword unset.
            if (keyword.isNotEmpty()) {
                this.keyword = keyword
            }
        }
    }

    //上拉刷新
    fun pullUp(id: Long? = null, keyword : String = "") {
        searchCommand.value = ListAdminAesUserKeyCommand().apply {
            pageAnchor = id
            if (keyword.isNotEmpty()) {
                this.keyword = keyword
            }
        }
    }

    //开门接口
    fun remoteOpen(id : Long) {
        openDoorId.value = id
    }

}
