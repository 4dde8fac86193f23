/*
 * Turns the callback-based sync request for failed facial authentication into values for a
 * coroutine producer. It attaches a SyncFailedFacialAuthCallback bound to the scope, registers the
 * call with RestRequestManager, and then suspends.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.repository

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Runs the request inside a callback flow and cancels it once the flow is closed.
class FaceDataRepositorySyncFailedFacialAuthInlinedExecuteClosure(private val request: RestRequestBase) :
    suspend (ProducerScope<Result<RestResponseBase>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Result<RestResponseBase>>) {
        // The callback must be set before the call is registered, so that replies are routed into
        // this scope.
        request.setRestCallback(
            SyncFailedFacialAuthCallback(
                scope
            )
        )
        RestRequestManager.addRequest(request.call(), scope)
        // The request stays active until the consumer closes the channel.
        scope.awaitClose {
            request.cancel()
        }
    }
}
