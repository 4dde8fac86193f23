/*
 * Handles a scanned code by requesting a token for it. It then either opens the returned URL with
 * the token and json appended or shows a toast, and in both cases tells the listener it is done. A
 * progress dialog is shown while the request runs and is dismissed when the request ends, quits or
 * fails. Requests are tagged with this processor so they can be cancelled when the lifecycle is
 * destroyed.
 */
package com.taltevo.android.support.qrcode.docking.hongkun

import android.app.ProgressDialog
import android.content.Context
import android.view.KeyEvent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.browser.oauth.UrlHandler
import com.taltevo.android.utils.UrlUtils
import com.taltevo.android.utils.Utils
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.galtemex.rest.ns.hongkun.HongkunOneCardTokenCommand
import com.taltevo.galtemex.rest.ns.hongkun.HongkunOneCardTokenRestResponse

class HongKunScanPayProcessor(
        var context: Context,
        lifecycle: Lifecycle,
        var processListener: OnProcessListener?
) : LifecycleObserver {

    var lifecycle: Lifecycle
    /**
     * Created on first use and reused for later requests; it stays null until a request runs while
     * the lifecycle is started.
     */
    private var progressDialog: ProgressDialog? = null

    init {
        this.lifecycle = lifecycle
    }

    /**
     * Builds the command from the app namespace and the scanned text, attaches the callback, and
     * queues the request.
     */
    fun process(codeStr: String) {
        val command = HongkunOneCardTokenCommand()
        command.namespaceId = TaltevoApp.getBaseConfig().namespace
        command.type = 7
        command.codeData = codeStr
        val request: RestRequestBase = HongKunOneCardGetTokenRequest(context, command)
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(commonRestRequest: RestRequestBase, restResponse: RestResponseBase?): Boolean {
                if (restResponse is HongkunOneCardTokenRestResponse) {
                    val response = restResponse.response
                    // A token response whose body is null falls through to the unsupported-code
                    // toast below.
                    response?.let {
                        if (Utils.isNullString(response.url)) {
                            ToastManager.show(context, R.string.qrcode_hongkun_url_empty);
                        } else {
                            val url = response.url
                            var linkedHashMap = mapOf("token" to response.token,
                                    "json" to response.json)
                            val uri = UrlUtils.appendParameters(url, linkedHashMap)
                            UrlHandler.redirect(context, uri)
                        }
                        // Done is reported and true is returned whether the URL was opened or was
                        // empty.
                        processListener?.onProcessDone()
                        return true
                    }
                }
                ToastManager.show(context, R.string.unsupport_qrcode);
                processListener?.onProcessDone()
                return true
            }

            // On failure the dialog is closed and the listener is still told the process is done.
            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                progressDialog?.dismiss()
                processListener?.onProcessDone()
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState?) {
                when (state) {
                    RestRequestBase.RestState.RUNNING -> {
                        showProgressDialog(4)
                    }
                    RestRequestBase.RestState.DONE -> {
                        progressDialog?.dismiss()
                    }
                    RestRequestBase.RestState.QUIT -> {
                        progressDialog?.dismiss()
                    }
                    else -> {}
                }
            }
        })

        // Tagging the request with this processor lets destroy cancel it through cancelAll.
        RestRequestManager.addRequest(request.call(), this)
    }

    /**
     * Runs only if this processor has been added as an observer of the lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun destroy() {
        RestRequestManager.cancelAll(this)
    }

    fun showProgressDialog(messageType: Int) {
        // Skips the dialog whenever the lifecycle is below STARTED, for example before start or
        // after stop.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        if (progressDialog == null) {
            progressDialog = ProgressDialog(context)
        }

        progressDialog?.apply {
            setMessage(Utils.getProgressDialogMsg(context, messageType))
            setCanceledOnTouchOutside(false)
            // Consumes only the search key; back and all other keys get the dialog's default
            // handling.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_SEARCH }
            show()
        }
    }

    /**
     * 结束
     */
    interface OnProcessListener {
        fun onProcessDone()
    }
}
