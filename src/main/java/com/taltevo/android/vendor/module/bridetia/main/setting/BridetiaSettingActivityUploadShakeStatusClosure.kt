/*
 * Acts as a REST callback that clears the activity's uploading flag when the request ends, on
 * success or on error.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting

import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase

class BridetiaSettingActivityUploadShakeStatusClosure(private val activity: BridetiaSettingActivity) : RestCallback {
    override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {}

    override fun onRestComplete(request: RestRequestBase, response: RestResponseBase): Boolean {
        activity.uploading = false
        return true
    }

    /**
     * Returns false here but true on completion; in both cases uploading is reset first.
     */
    override fun onRestError(request: RestRequestBase, i: Int, errDesc: String): Boolean {
        activity.uploading = false
        return false
    }
}
