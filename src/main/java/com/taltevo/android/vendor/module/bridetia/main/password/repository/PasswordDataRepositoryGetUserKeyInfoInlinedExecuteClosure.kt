/*
 * Runs a user key info REST request as the body of a callback flow that emits Result values. The
 * request's callback is built from the producer scope, then the request is queued with
 * RestRequestManager, and the coroutine suspends in awaitClose until the flow closes.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.repository

import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PasswordDataRepositoryGetUserKeyInfoInlinedExecuteClosure(
    private val request: RestRequestBase
) : suspend (ProducerScope<Result<GetUserKeyInfoRestResponse>>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Result<GetUserKeyInfoRestResponse>>) {
        // The callback is attached before addRequest, so the request already carries its listener
        // when it is queued.
        request.restCallback = PasswordDataRepositoryGetUserKeyInfoInlinedExecuteClosure1x1(producerScope)
        RestRequestManager.addRequest(request.call(), producerScope)
        // Cancels the request once the flow is closed
        producerScope.awaitClose(PasswordDataRepositoryGetUserKeyInfoInlinedExecuteClosure1x2(request))
    }
}
