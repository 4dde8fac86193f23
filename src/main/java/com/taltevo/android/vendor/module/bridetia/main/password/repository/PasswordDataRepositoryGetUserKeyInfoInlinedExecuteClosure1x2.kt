package com.taltevo.android.vendor.module.bridetia.main.password.repository

import com.taltevo.android.volley.vendor.RestRequestBase

/**
 * This is the awaitClose action; it cancels the request when the flow closes.
 */
class PasswordDataRepositoryGetUserKeyInfoInlinedExecuteClosure1x2(private val request: RestRequestBase) : () -> Unit {
    override fun invoke() {
        // Runs when the flow closes, so the request does not outlive its collector.
        request.cancel()
    }
}
