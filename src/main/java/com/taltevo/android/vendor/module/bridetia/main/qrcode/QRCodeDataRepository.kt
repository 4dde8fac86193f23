/*
 * Fetches three kinds of data for the QR code screen and hands each result back asynchronously. It
 * gets a server timestamp through OkHttp into LiveData, gets user key info as a cold Flow, and
 * lists door access QR keys into LiveData with a local cache as a fallback. Each method builds its
 * own result holder, registers callbacks, enqueues the request and returns at once, so values
 * arrive later from the callbacks. The only state shared across calls is the single OkHttpClient
 * and the QR response cache kept by CacheAccessControl.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRequest
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewCommand
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRequest
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import java.io.IOException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object QRCodeDataRepository {

    /**
     * One client is reused by every getTimestamp call, so all those calls share its connection
     * pool and dispatcher threads.
     */
    private val client = OkHttpClient()

    /**
     * The LiveData is returned before the request finishes. OkHttp callbacks run on background
     * threads, which is why this method sets values with postValue.
     */
    fun getTimestamp(): MutableLiveData<Result<Long?>> {

        val result: MutableLiveData<Result<Long?>> = MutableLiveData()

        val request: Request = Request.Builder().url("http://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp").build()
        client.newCall(request).enqueue(object : Callback {
            // An I/O failure such as no connection or a timeout is reported with the fixed error
            // code -10001 instead of an HTTP status.
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e.toString())
                result.postValue(Result.failure(
                    ErrorInfo(
                    errorMessage = e.message,
                    errorCode = -10001,
                )
                ))
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every path, including the early return for a non-2xx
                // status.
                response.use {
                    if (!response.isSuccessful) {
                        // A non-2xx response is posted as a failure carrying the HTTP status code.
                        result.postValue(Result.failure(
                            ErrorInfo(
                            errorMessage = "Unexpected code $response",
                            errorCode = response.code,
                        )
                        ))
                        return@use
                    }
                    // A missing body becomes an empty string, so it reaches the success(null)
                    // branch below instead of the JSON parser.
                    val body = response.body?.string() ?: ""
                    Timber.i(body)

                    if (body.isNotEmpty()) {
                        try {
                            val jsonObj = JSONObject(body)
                            // The current local time is used only when there is no "data" object.
                            // If "data" is present but has no "t", org.json's optLong gives 0. For
                            // example, {"data":{"t":5000}} yields 5000.
                            val timestamp = jsonObj.optJSONObject("data")?.optLong("t") ?: System.currentTimeMillis()
                            // Logs the server time, the local time and their difference, which
                            // shows the clock skew between device and server.
                            Timber.i("${timestamp}, ${System.currentTimeMillis()}, ${System.currentTimeMillis() - timestamp}")
                            result.postValue(Result.success(timestamp))
                        } catch (e: JSONException) {
                            Timber.e(e)
                        }
                    } else {
                        result.postValue(Result.success(null))
                    }
                }
            }
        })

        return result
    }

    /**
     * Nothing is sent until the flow is collected. Each collection builds and sends its own
     * request and keeps emitting callback results until the collector cancels.
     */
    fun getUserKeyInfo(context: Context, cmd: GetUserKeyInfoCommand) = callbackFlow<Result<GetUserKeyInfoRestResponse>> {

        val request = GetUserKeyInfoRequest(context, cmd)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(
                request: RestRequestBase?,
                restResponse: RestResponseBase?
            ): Boolean {
                // A response of any other type emits nothing, so the collector keeps waiting.
                val response = restResponse as? GetUserKeyInfoRestResponse
                if (response == null) {
                    return false
                }
                offer(Result.success(response))
                return true
            }

            override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDesc: String?): Boolean {
                offer(Result.failure(
                    ErrorInfo(
                    errorMessage = errorDesc,
                    errorCode = errorCode
                )
                ))
                return true
            }

            override fun onRestStateChanged(
                request: RestRequestBase?,
                state: RestRequestBase.RestState?
            ) {
                // The QUIT state is turned into a failure, and the code is chosen by connectivity:
                // -1 means no network and -3 means the network is up but the request timed out.
                if (state == RestRequestBase.RestState.QUIT) {
                    if (!TaltevoApp.getNetHelper().isConnected()) {
                        offer(Result.failure(
                            ErrorInfo(
                            errorMessage = ModuleApplication.getContext().getString(R.string.load_no_network),
                            errorCode = -1,
                        )
                        ))
                    } else {
                        offer(Result.failure(
                            ErrorInfo(
                            errorMessage = ModuleApplication.getContext().getString(R.string.load_overtime_network),
                            errorCode = -3,
                        )
                        ))
                    }
                }
            }
        })

        // The request is enqueued before awaitClose suspends, so the callbacks are already
        // registered when results start to arrive.
        RestRequestManager.addRequest(request.call(), this)

        // Suspends until the collector cancels or the channel closes, then cancels the network
        // request so no callback outlives the flow.
        awaitClose {
            request.cancel()
        }
    }

    /**
     * The cache is read once, before the request starts. Only the first page, where pageAnchor is
     * null, may be answered from this cache.
     */
    fun listDoorAccessQRKeyNew(
        context: Context,
        command: ListDoorAccessQRKeyNewCommand?,
    ): MutableLiveData<Result<ListDoorAccessQRKeyNewRestResponse>> {
        //读取缓存的门禁码
        val cache = CacheAccessControl.loadCacheQRRestResponseBase(context)

        // Values are set with setValue, which LiveData allows only on the main thread, so these
        // callbacks must be delivered there.
        val result = MutableLiveData<Result<ListDoorAccessQRKeyNewRestResponse>>()
        val request = ListDoorAccessQRKeyNewRequest(context, command)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(
                request: RestRequestBase?,
                restResponse: RestResponseBase?
            ): Boolean {
                val response = restResponse as? ListDoorAccessQRKeyNewRestResponse
                    ?: return false

                result.value = Result.success(response)
                //缓存门禁码
                val hasMore = command?.pageAnchor != null
                // A null response or one that serializes to "{}" counts as empty and is not worth
                // caching.
                val needCache = response.response != null && response.response.toString() != "{}"
                // Later pages and empty responses clear the cache. Only a non-empty first page
                // replaces it.
                if (hasMore) {
                    CacheAccessControl.clearQRResponse()
                    return true
                }
                if (!needCache) {
                    CacheAccessControl.clearQRResponse()
                    return true
                }
                CacheAccessControl.cacheQRResponse(context, response)
                return true
            }

            override fun onRestError(request: RestRequestBase, errorCode: Int, errorDesc: String): Boolean {
                // A failed first-page request with usable cached data reports the cached data as a
                // success, so the error is hidden from observers.
                if (command?.pageAnchor == null) {
                    if (cache != null && cache.response != null) {
                        result.value = Result.success(cache)
                        return true
                    }
                }

                result.value = Result.failure(
                    ErrorInfo(
                    errorMessage = errorDesc,
                    errorCode = errorCode
                )
                )
                return true
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                when (state) {
                    // On a first-page request the cached keys are shown as soon as the request
                    // starts. Observers may then get two values: the cached one, then the fresh
                    // one or a fallback.
                    RestRequestBase.RestState.RUNNING -> {
                        if (command?.pageAnchor == null) {
                            if (cache != null && cache.getResponse() != null) {
                                result.value = Result.success(cache)
                            }
                        }
                    }

                    RestRequestBase.RestState.QUIT -> {
                        // A timeout becomes a failure only on later pages or when the cache is
                        // unusable. Otherwise the cached data below is posted as a success.
                        if (command?.pageAnchor != null || cache == null || cache.getResponse() == null) {
                            if (!TaltevoApp.getNetHelper().isConnected) {
                                result.value = Result.failure(
                                    ErrorInfo(
                                    errorMessage = context.getString(R.string.load_no_network),
                                    errorCode = -1
                                )
                                )
                            } else {
                                result.value = Result.failure(
                                    ErrorInfo(
                                    errorMessage = context.getString(R.string.load_overtime_network),
                                    errorCode = -3
                                )
                                )
                            }
                            return
                        }

                        result.value = Result.success(cache)
                    }

                    else -> {}
                }
            }
        })
        RestRequestManager.addRequest(request.call(), this)
        return result
    }

}
