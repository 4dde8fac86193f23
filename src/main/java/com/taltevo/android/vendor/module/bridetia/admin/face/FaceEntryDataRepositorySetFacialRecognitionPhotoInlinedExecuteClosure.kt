/*
 * Adapts a callback-driven REST request into a coroutine producer: run as the producer block, it
 * binds a callback to the scope, queues the call, then suspends until the channel closes.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Sends the request's results into the producer and cancels the request once the channel is closed.
class FaceEntryDataRepositorySetFacialRecognitionPhotoInlinedExecuteClosure(
    private val restRequest: RestRequestBase
) : suspend (ProducerScope<Result<SetFacialRecognitionPhotoRestResponse>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Result<SetFacialRecognitionPhotoRestResponse>>) {
        // The callback is attached before the call is queued, so the request carries its callback
        // by the time the manager receives it.
        restRequest.setRestCallback(FaceEntryDataRepositorySetFacialRecognitionPhotoInlinedExecuteClosure1x1(scope))
        RestRequestManager.addRequest(restRequest.call(), scope)
        // Suspends the block until the channel closes or the collector cancels; only then is the
        // request cancelled.
        scope.awaitClose(SetFacialRecognitionPhotoCancel(restRequest))
    }
}
