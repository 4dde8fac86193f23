/*
 * Fetches the AES user keys over REST and reports them through a LiveData of Result, falling back
 * on a cached earlier response. The cache is read once, then the request is built and queued.
 * Every callback branch writes to the same LiveData with setValue, so the callbacks must arrive on
 * the main thread. Cached keys may show while the request runs, a matching response replaces them
 * and refreshes the cache, and errors post either the cache or a failure.
 */
package com.taltevo.android.vendor.module.bridetia.main.bluetooth

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyByUserCommand
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyRequest
import com.taltevo.bridetia.rest.bridetia.ListAesUserKeyRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase

import errors.ErrorInfo

object BluetoothDataRepository {

    /**
     * Returns at once with an empty LiveData. Each call makes a new LiveData and a new request, so
     * callers must observe the instance that is returned.
     */
    fun listAesUserKeyByUser(context: Context): MutableLiveData<Result<ListAesUserKeyRestResponse>> {
        // Read before the request starts and captured by the callbacks, so a response cached later
        // by this same call is not reused here.
        val cache = CacheAccessControl.loadCacheBluetoothRestResponseBase(context)
        val data = MutableLiveData<Result<ListAesUserKeyRestResponse>>()

        var mCmd = ListAesUserKeyByUserCommand()
        mCmd.pageSize = 300
        var request: RestRequestBase? = ListAesUserKeyRequest(context, mCmd)
        request!!.setRestCallback(object : RestCallback {
            override fun onRestComplete(restRequestBase: RestRequestBase?, restResponseBase: RestResponseBase?): Boolean {
                // A null response or one of another type returns false and leaves the LiveData
                // unset by this branch.
                if (restResponseBase != null && restResponseBase is ListAesUserKeyRestResponse) {
                    data.value = Result.success(restResponseBase)
                    // The success is posted first. Then a missing response, or one whose string
                    // form is "{}", clears the cache instead of being cached.
                    if (restResponseBase!!.response == null || restResponseBase!!.response!!.toString() == "{}") {
                        CacheAccessControl.clearBluetoothResponse()
                    } else {
                        CacheAccessControl.cacheBluetoothResponse(context, restResponseBase)
                    }
                    return true
                }
                return false
            }

            override fun onRestError(request: RestRequestBase, i: Int, errDesc: String): Boolean {
                // Prefer the cached keys over reporting the error
                if (cache != null && cache!!.getResponse() != null) {
                    data.value = Result.success(cache!!)
                } else {
                    data.value = Result.failure(ErrorInfo(errDesc, i, null))
                }
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestState) {
                when (state) {
                    // Shows cached keys early, and a later success or error overwrites this value.
                    RestState.RUNNING -> {
                        if (cache != null && cache!!.getResponse() != null) {
                            data.value = Result.success(cache!!)
                        }
                    }
                    // Uses the same cache fallback as onRestError. Without a cache, the result
                    // depends on connectivity: code -1 with the no-network message, or code -3
                    // with the overtime-network message when connected.
                    RestState.QUIT -> {
                        if (cache != null && cache!!.getResponse() != null) {
                            data.value = Result.success(cache!!)
                        } else {
                            if (!TaltevoApp.getNetHelper().isConnected()) {
                                data.value = Result.failure(ErrorInfo(context.getString(R.string.load_no_network), -1, null))
                            } else {
                                data.value = Result.failure(ErrorInfo(context.getString(R.string.load_overtime_network), -3, null))
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
        RestRequestManager.addRequest(request!!.call(), this@BluetoothDataRepository)
        return data
    }

}
