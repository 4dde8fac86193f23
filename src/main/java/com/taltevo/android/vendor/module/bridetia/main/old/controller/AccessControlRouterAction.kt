/*
 * Sends a remote open-door request for a hardware id and reports the outcome with toasts. When the
 * context is a BaseFragmentActivity, a progress view is shown before the request and hidden on
 * completion, on error or when the request reaches the QUIT state. The steps run in order: check
 * the id, show progress, build the command and request, attach the callback, then queue the call.
 */
package com.taltevo.android.vendor.module.bridetia.main.old.controller

import android.content.Context
import android.text.TextUtils
import com.taltevo.bridetia.rest.bridetia.BridetiaRemoteOpenByHardwareIdCommand
import com.taltevo.bridetia.rest.bridetia.RemoteOpenByHardwareIdRequest
import com.taltevo.android.base.BaseFragmentActivity
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase

object AccessControlRouterAction {

    fun openDoor(context: Context, hardwareId: String?) {
        // A null or empty id returns before any progress view appears or any request is made.
        if (TextUtils.isEmpty(hardwareId)) {
            return
        }
        // Only a BaseFragmentActivity gets a progress view; any other context gets only toasts.
        if (context is BaseFragmentActivity) {
            context.showProgress(R.string.bridetia_bluetooth_opening)
        }
        val command = BridetiaRemoteOpenByHardwareIdCommand()
        command.hardwareId = hardwareId
        val request: RestRequestBase = RemoteOpenByHardwareIdRequest(context, command)
        // The callback is attached before the request is queued on the last line, so all three
        // outcome paths can hide the progress view and show a toast.
        request.setRestCallback(object : RestCallback {
            override fun onRestComplete(
                request: RestRequestBase,
                response: RestResponseBase
            ): Boolean {
                ToastManager.showToastShort(context, R.string.bridetia_remote_open_success)
                if (context is BaseFragmentActivity) {
                    context.hideProgress()
                }
                return true
            }

            override fun onRestError(
                request: RestRequestBase,
                errCode: Int,
                errDesc: String
            ): Boolean {
                if (context is BaseFragmentActivity) {
                    context.hideProgress()
                }
                // The server's error description is shown when present; when it is empty, the
                // fixed literal message is shown instead.
                if (!TextUtils.isEmpty(errDesc)) {
                    ToastManager.showToastShort(context, errDesc)
                } else {
                    ToastManager.showToastShort(context, "开门请求失败")
                }
                return true
            }

            override fun onRestStateChanged(
                request: RestRequestBase,
                state: RestRequestBase.RestState
            ) {
                // Only the QUIT state is handled: it shows the timeout toast and hides the
                // progress view, and every other state change is ignored.
                if (state == RestRequestBase.RestState.QUIT) {
                    ToastManager.showToastShort(context, R.string.load_overtime_network)
                    if (context is BaseFragmentActivity) {
                        context.hideProgress()
                    }
                }
            }
        })
        // The RestRequestManager receives the call built from the request together with the
        // context.
        RestRequestManager.addRequest(request.call(), context)
    }
}
