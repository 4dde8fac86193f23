/*
 * Adapts the fragment to the request framework. Progress show and hide go to the fragment's own
 * dialog methods, and call hands each request to fragment.executeRequest. Completion, result
 * requests and cancel are left empty. onError reports false for every error code without
 * inspecting it.
 */
package com.taltevo.android.vendor.custom.innoplus

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.taltevo.android.volley.framwork.Request
import com.taltevo.android.volley.vendor.RequestHandler
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase

/*
 * 请求处理器
 */
class ContinuousNestedScrollLaunchpadForInnoPlusFragmentPrepareClosure(
    private val fragment: ContinuousNestedScrollLaunchpadForInnoPlusFragment,
    activity: FragmentActivity,
) : RequestHandler(activity) {

    override fun progressShow() {
        // 7 was the default-argument mask of the decompiled call: the plain wait dialog.
        fragment.showProgress()
    }

    override fun progressHide() {
        fragment.hideProgress()
    }

    override fun onComplete(request: RestRequestBase, response: RestResponseBase) {
    }

    override fun onError(request: RestRequestBase, errorCode: Int, errDesc: String): Boolean {
        return false
    }

    override fun requestForResult(listener: RequestHandler.OnRequestForResultListener, intent: Intent, requestCode: Int) {
    }

    override fun call(request: Request<*>?) {
        fragment.executeRequest(request)
    }

    /**
     * Cancelling through this handler has no effect on a request already passed to executeRequest.
     */
    override fun cancel(request: Request<*>?) {
    }
}
