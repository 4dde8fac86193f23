/*
 * Wraps a single REST request as a suspending block that takes a ProducerScope. It attaches a
 * callback built from the collector, queues the request, and then stays suspended until the
 * channel ends.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the request's result into the channel and cancels the request once the channel closes.
class KeyDataRepositoryListUserAuthInlinedExecuteClosure(
    private val request: RestRequestBase,
) : suspend (ProducerScope<Result<RestResponseBase>>) -> Unit {

    override suspend fun invoke(collector: ProducerScope<Result<RestResponseBase>>) {
        // The callback is set before addRequest, so a result that comes back quickly still has a
        // listener to reach the channel.
        request.restCallback = KeyDataRepositoryListUserAuthInlinedExecuteClosure1x1(collector)
        RestRequestManager.addRequest(request.call(), collector)

        // Without awaitClose the block would return at once, and the channel could close before
        // any callback runs.
        collector.awaitClose { request.cancel() }
    }
}
