/*
 * Wraps a request's cancel call as a no-argument function, passed to awaitClose when closing.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import com.taltevo.android.volley.vendor.RestRequestBase

class SetFacialRecognitionPhotoCancel(
    private val restRequest: RestRequestBase
) : () -> Unit {
    override fun invoke() {
        restRequest.cancel()
    }
}
