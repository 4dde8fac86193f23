/*
 * Delivers the door access password list into a LiveData as a Result, with a previously cached
 * response as a fallback. As a RestCallback it reacts to state changes, completion and errors of
 * one request. A successful response is posted and then written to CacheAccessControl. Errors,
 * quits and the running state post the cached response whenever its body is non-null, and
 * otherwise post a failure. Each assignment to data.value is LiveData.setValue, which must run on
 * the main thread, so these callbacks are expected to arrive there.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessPasswordsRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import timber.log.Timber

class PasswordDataRepositoryListDoorAccessPasswordsClosure(
    private val data: MutableLiveData<Result<ListDoorAccessPasswordsRestResponse?>>,
    private val context: Context,
    private val cache: ListDoorAccessPasswordsRestResponse?
) : RestCallback {
    override fun onRestComplete(
        request: RestRequestBase?,
        response: RestResponseBase?
    ): Boolean {
        // Logs whether the response will be cached, using the same test as the branch below.
        Timber.i((response != null && response is ListDoorAccessPasswordsRestResponse && response.response != null && response.response.toString() != "{}").toString())
        if (response != null && response is ListDoorAccessPasswordsRestResponse) {
            data.value = Result.success(response)

            // An empty response clears the cached passwords
            if (response.response != null && response.response.toString() != "{}") {
                CacheAccessControl.cachePasswordResponse(
                    context,
                    response as ListDoorAccessPasswordsRestResponse?
                )
            } else {
                CacheAccessControl.cachePasswordResponse(
                    context,
                    null
                )
            }
            return true
        }
        // Any other response type leaves data unchanged and reports the callback as not handled.
        return false
    }

    override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String): Boolean {
        // Falls back to the cached passwords when there are any
        if (cache != null && cache.response != null) {
            data.value = Result.success(cache)
        } else {
            data.value = (Result.failure(ErrorInfo(errDesc, errCode, null)))
        }
        // Always handled: either the cache or an ErrorInfo carrying the server's code and
        // description has been posted.
        return true
    }

    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
        when (state) {
            // While the request runs, the cached list is shown at once; a later network result
            // replaces it.
            RestRequestBase.RestState.RUNNING -> {
                if (cache != null && cache.response != null) {
                    data.value = Result.success(cache)
                }
            }
            RestRequestBase.RestState.QUIT -> {
                if (cache != null && cache.response != null) {
                    data.value =(Result.success(cache))
                } else if (!TaltevoApp.getNetHelper().isConnected) {
                    data.value = (Result.failure(ErrorInfo(
                        context.getString(R.string.load_no_network),
                        -1,
                        null)
                    ))
                } else {
                    data.value = (Result.failure(ErrorInfo(
                        context.getString(R.string.load_overtime_network),
                        -3,
                        null)
                    ))
                }
            }
            else -> {}
        }
    }
}
