/*
 * Bridges a callback-driven REST request into a coroutine producer of Result values. The callback
 * is attached, the request is queued, and the coroutine then waits until the flow closes.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.repository

import com.taltevo.bridetia.rest.bridetia.ListUserAuthRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the request's result into the flow and cancels the request once the flow is closed.
class DataRepositoryListAesUserKeyByUserInlinedExecuteClosure(
    val request: RestRequestBase,
) : suspend (ProducerScope<Result<ListUserAuthRestResponse>>) -> Unit {

    override suspend fun invoke(flow: ProducerScope<Result<ListUserAuthRestResponse>>) {
        request.setRestCallback(DataRepositoryListAesUserKeyByUserInlinedExecuteClosure1x1(flow))
        RestRequestManager.addRequest(request.call(), flow)
        // Suspends until the scope is closed or cancelled, then runs the block built from the
        // request.
        flow.awaitClose(DataRepositoryListAesUserKeyByUserInlinedExecuteClosure1x2(request))
    }
}
