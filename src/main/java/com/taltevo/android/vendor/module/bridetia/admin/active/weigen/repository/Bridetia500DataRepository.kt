/*
 * Wraps each Weigen REST call in a Flow of Result, so callers get either the typed response or an
 * ErrorInfo as a value instead of through callbacks. Every method follows the same steps: build
 * the request, attach a RestCallback inside channelFlow, hand the request to RestRequestManager,
 * then suspend in awaitClose until collection ends, when the request is cancelled. A completed
 * response, a reported error and the QUIT state each become one Result sent into the channel. The
 * object holds no state of its own.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command
import com.taltevo.bridetia.rest.bridetia.weigen.ActiveWeigenRequest
import com.taltevo.bridetia.rest.bridetia.weigen.BaseWeigenCommand
import com.taltevo.bridetia.rest.bridetia.weigen.CheckWeigenRequest
import com.taltevo.bridetia.rest.bridetia.weigen.CheckWeigenRestResponse
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenRequest
import com.taltevo.bridetia.rest.bridetia.weigen.ConfigWeigenRestResponse
import com.taltevo.bridetia.rest.bridetia.weigen.ResetWeigenRequest
import com.taltevo.bridetia.rest.bridetia.weigen.StaticUrlWeigenRequest
import com.taltevo.bridetia.rest.bridetia.weigen.StaticUrlWeigenRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import errors.ErrorInfo

/**
 * No fields: every method builds its own request, so flows from separate calls share nothing.
 */
object Bridetia500DataRepository {

    /**
     * The request is built when activeWeigen is called, not when the flow is collected, so
     * collecting the same returned flow twice reuses one request object and reassigns its callback
     * each time.
     */
    fun activeWeigen(context: Context, cmd: DoorAccessActivingV2Command): Flow<Result<StringRestResponse>> {
        val request = ActiveWeigenRequest(context, cmd)
        return channelFlow<Result<StringRestResponse>> {
            val callback: RestCallback = object : RestCallback {
                // A null response or one of another type fails the as? cast and returns false
                // without emitting anything; a matching response is sent as a success and true is
                // returned.
                override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                    (response as? StringRestResponse ?: return false).let {
                        // The Boolean that offer returns is ignored; also only turns the
                        // expression into return true.
                        offer(Result.success(it)).also { return true }
                    }
                }

                override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    // Error code and description go straight into ErrorInfo; the description may
                    // be null.
                    offer(Result.failure(ErrorInfo(errorDescription, errorCode, null))).also { return true }
                }

                // Only QUIT is handled; every other state, including null, falls to the empty else
                // branch.
                override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
                    when (state) {
                        RestRequestBase.RestState.QUIT -> {
                            // QUIT is classified by connectivity: offline gives code -1 with the
                            // no-network text, online gives -3 with the timeout text, both read
                            // through the module context rather than the context passed in.
                            if (!TaltevoApp.getNetHelper().isConnected()) {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                            } else {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                            }
                        }

                        else -> {}
                    }
                }
            }
            // Assigned before addRequest, so the callback is already in place when the request is
            // submitted.
            request.restCallback = callback

            // Submits the built call together with this producer scope.
            RestRequestManager.addRequest(request.call(), this)
            // None of the callbacks close the channel, so the flow stays open after a result until
            // the collector stops or the scope is cancelled; this block then cancels the request.
            awaitClose { request.cancel() }
        }
    }

    /**
     * Same flow shape as activeWeigen, but takes a BaseWeigenCommand and only accepts a
     * CheckWeigenRestResponse; any other response type returns false and emits nothing.
     */
    fun checkWeigen(context: Context, cmd: BaseWeigenCommand): Flow<Result<CheckWeigenRestResponse>> {
        val request = CheckWeigenRequest(context, cmd)
        return channelFlow<Result<CheckWeigenRestResponse>> {
            val callback: RestCallback = object : RestCallback {
                override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                    (response as? CheckWeigenRestResponse ?: return false).let {
                        offer(Result.success(it)).also { return true }
                    }
                }

                // Errors are emitted as failures and the callback returns true, as in the other
                // methods.
                override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errorDescription, errorCode, null))).also { return true }
                }

                override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
                    when (state) {
                        RestRequestBase.RestState.QUIT -> {
                            // Example: if the request quits while the device is offline, the
                            // collector receives Result.failure holding an ErrorInfo with code -1.
                            if (!TaltevoApp.getNetHelper().isConnected()) {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                            } else {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                            }
                        }

                        else -> {}
                    }
                }
            }
            request.restCallback = callback

            RestRequestManager.addRequest(request.call(), this)
            // Cancelling the collecting coroutine, for example with first() after one value, runs
            // this block and cancels the network request.
            awaitClose { request.cancel() }
        }
    }

    /**
     * Builds a ConfigWeigenRequest from the command; results are typed as ConfigWeigenRestResponse
     * and the error mapping matches the other methods.
     */
    fun configWeigen(context: Context, cmd: BaseWeigenCommand): Flow<Result<ConfigWeigenRestResponse>> {
        val request = ConfigWeigenRequest(context, cmd)
        return channelFlow<Result<ConfigWeigenRestResponse>> {
            val callback: RestCallback = object : RestCallback {
                override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                    (response as? ConfigWeigenRestResponse ?: return false).let {
                        offer(Result.success(it)).also { return true }
                    }
                }

                override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errorDescription, errorCode, null))).also { return true }
                }

                override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
                    when (state) {
                        RestRequestBase.RestState.QUIT -> {
                            // Connectivity is checked when QUIT arrives, not when the request
                            // starts, so a network drop after submission still reports -1.
                            if (!TaltevoApp.getNetHelper().isConnected()) {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                            } else {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                            }
                        }

                        else -> {}
                    }
                }
            }
            request.restCallback = callback

            // The producer scope is passed to the manager along with the call, as in every method
            // here.
            RestRequestManager.addRequest(request.call(), this)
            awaitClose { request.cancel() }
        }
    }

    /**
     * Takes only a context, so the reset request carries no command; success is a plain
     * StringRestResponse, as with activeWeigen.
     */
    fun resetWeigen(context: Context): Flow<Result<StringRestResponse>> {
        val request = ResetWeigenRequest(context)
        return channelFlow<Result<StringRestResponse>> {
            val callback: RestCallback = object : RestCallback {
                override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                    (response as? StringRestResponse ?: return false).let {
                        offer(Result.success(it)).also { return true }
                    }
                }

                override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    // A failure here does not close the flow; the collector decides whether to
                    // stop after the first failure.
                    offer(Result.failure(ErrorInfo(errorDescription, errorCode, null))).also { return true }
                }

                override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
                    when (state) {
                        RestRequestBase.RestState.QUIT -> {
                            if (!TaltevoApp.getNetHelper().isConnected()) {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                            } else {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                            }
                        }

                        else -> {}
                    }
                }
            }
            request.restCallback = callback

            // Submission happens inside the channelFlow block, so nothing is sent until the
            // returned flow is collected.
            RestRequestManager.addRequest(request.call(), this)
            awaitClose { request.cancel() }
        }
    }

    /**
     * Fetches a StaticUrlWeigenRestResponse; like resetWeigen it needs only the context.
     */
    fun staticUrlWeigen(context: Context): Flow<Result<StaticUrlWeigenRestResponse>> {
        val request = StaticUrlWeigenRequest(context)
        return channelFlow<Result<StaticUrlWeigenRestResponse>> {
            val callback: RestCallback = object : RestCallback {
                override fun onRestComplete(base: RestRequestBase?, response: RestResponseBase?): Boolean {
                    (response as? StaticUrlWeigenRestResponse ?: return false).let {
                        offer(Result.success(it)).also { return true }
                    }
                }

                override fun onRestError(base: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    offer(Result.failure(ErrorInfo(errorDescription, errorCode, null))).also { return true }
                }

                override fun onRestStateChanged(base: RestRequestBase?, state: RestRequestBase.RestState?) {
                    when (state) {
                        RestRequestBase.RestState.QUIT -> {
                            // Same QUIT codes as elsewhere: -1 when offline, -3 when connected.
                            if (!TaltevoApp.getNetHelper().isConnected()) {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                            } else {
                                offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
                            }
                        }

                        else -> {}
                    }
                }
            }
            request.restCallback = callback

            RestRequestManager.addRequest(request.call(), this)
            // Same cleanup as the other methods, written as a block: collection ending cancels the
            // request.
            awaitClose {
                request.cancel()
            }
        }
    }

}
