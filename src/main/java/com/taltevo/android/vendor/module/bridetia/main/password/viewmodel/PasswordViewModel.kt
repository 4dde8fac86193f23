/*
 * Loads door access passwords one page at a time, keyed by a nullable page anchor. Setting the
 * anchor makes the switchMap query the repository. keys flattens each result into a single list:
 * top keys first, each marked "top", followed by the regular keys. A null anchor marks the first
 * page, so isLoadMore reports false for it.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessPasswordsRestResponse
import com.taltevo.android.vendor.module.bridetia.main.password.repository.PasswordDataRepository
import errors.ErrorInfo
import timber.log.Timber

class PasswordViewModel(
    application: Application
) : AndroidViewModel(application) {

    internal val pageAnchor = MutableLiveData<Long?>()
    private val nextPageAnchor = MutableLiveData<Long?>()

    /**
     * A new anchor replaces the previous repository source, so only the latest page's result
     * reaches keys.
     */
    val result: LiveData<Result<ListDoorAccessPasswordsRestResponse?>> = pageAnchor.switchMap {
        PasswordDataRepository.listDoorAccessPasswords(application, it)
    }

    /**
     * Starts as an empty success list; a failure carries its exception, or ErrorInfo(-1) if none;
     * a null or "{}" response leaves the list empty.
     */
    val keys: LiveData<Result<ArrayList<DoorAuthDTO>>> = result.switchMap {
        val data = MutableLiveData<Result<ArrayList<DoorAuthDTO>>>(
            Result.success(arrayListOf<DoorAuthDTO>())
        )
        if (it.isFailure) {
            data.value = Result.failure(it.exceptionOrNull() ?: ErrorInfo(-1))
        } else {
            it.getOrNull()?.let { response ->
                // An empty "{}" response carries no keys
                val equalResponse = response.takeIf { resp ->
                    resp.response != null && resp.response.toString() != "{}"
                }
                equalResponse?.let {
                    val list = ArrayList<DoorAuthDTO>()
                    Timber.i(it.response.topKeys.isNullOrEmpty().toString())
                    if (it.response.topKeys?.isNotEmpty() == true) {
                        // Marks the top keys in place. For example, 2 top keys and 3 regular keys
                        // give a list of 5 whose first 2 have description "top".
                        it.response.topKeys.forEach {
                            it.description = "top"
                        }
                        list.addAll(it.response.topKeys)
                    }
                    Timber.i(it.response.keys.isNullOrEmpty().toString())
                    if (it.response.keys?.isNotEmpty() == true) {
                        list.addAll(it.response.keys)
                    }
                    data.value = Result.success(list)
                }
            }
        }
        data
    }

    fun setPageAnchor(anchor: Long?) {
        pageAnchor.value = anchor
    }

    fun getNextPageAnchor(): Long? {
        return nextPageAnchor.value
    }

    val isLoadMore: Boolean
        get() = pageAnchor.value != null
}
