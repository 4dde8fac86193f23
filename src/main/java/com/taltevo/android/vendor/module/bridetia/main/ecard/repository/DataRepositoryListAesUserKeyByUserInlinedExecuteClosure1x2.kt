/*
 * A no-argument function object that cancels the wrapped request each time it is invoked.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.repository

import com.taltevo.android.volley.vendor.RestRequestBase

class DataRepositoryListAesUserKeyByUserInlinedExecuteClosure1x2(private val request: RestRequestBase) : () -> Unit {
    override fun invoke() {
        request.cancel()
    }
}
