/*
 * Wraps a prepared REST request as a suspend producer block. It attaches a callback bound to the
 * scope, queues the call with the scope, and then suspends until the channel closes.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the request's results into the producer scope and cancels the request once the channel closes.
class MoredianDataRepositoryThirdPartActivingInlinedExecuteClosure(
    val base: RestRequestBase
) : suspend (ProducerScope<Result<StringRestResponse>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Result<StringRestResponse>>) {
        base.restCallback = MoredianDataRepositoryThirdPartActivingInlinedExecuteClosure1x1(scope)
        // The callback is assigned before queuing, so a response delivered right after addRequest
        // already has the scope to write into.
        RestRequestManager.addRequest(base.call(), scope)
        // awaitClose keeps the block suspended; returning early would end the producer before any
        // response arrives.
        scope.awaitClose(MoredianDataRepositoryThirdPartActivingInlinedExecuteClosure1x2(base))
    }
}
