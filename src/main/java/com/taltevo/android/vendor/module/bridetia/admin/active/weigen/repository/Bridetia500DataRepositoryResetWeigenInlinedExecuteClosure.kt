package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.StringRestResponse
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Runs the reset request and emits its outcome into the channel; the request is cancelled when the channel closes.
class Bridetia500DataRepositoryResetWeigenInlinedExecuteClosure(
    private val request: RestRequestBase
) : suspend (ProducerScope<Result<StringRestResponse>>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Result<StringRestResponse>>) {
        // The callback is set before the request is queued, so no reply can arrive before a
        // handler exists.
        request.restCallback = Bridetia500DataRepositoryResetWeigenInlinedExecuteClosure1x1(scope)
        // The request is queued under the scope, so it is tied to this producer.
        RestRequestManager.addRequest(request.call(), scope)
        // This suspends until the collector stops or the channel closes, then cancels the request
        // so it no longer emits.
        scope.awaitClose { request.cancel() }
    }
}
