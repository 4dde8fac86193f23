/*
 * A function object that cancels the REST request it holds each time it is invoked.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository

import com.taltevo.android.volley.vendor.RestRequestBase

class MoredianDataRepositoryThirdPartActivingInlinedExecuteClosure1x2(private val restRequest: RestRequestBase) : () -> Unit {
    override fun invoke() {
        restRequest.cancel()
    }
}
