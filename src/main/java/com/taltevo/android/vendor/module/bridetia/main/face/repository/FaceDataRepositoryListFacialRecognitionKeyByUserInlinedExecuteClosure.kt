/*
 * Turns one callback-based REST request for facial recognition keys into values for a coroutine
 * producer. invoke attaches a ListFacialRecognitionKeyByUserCallback that sends results into the
 * scope, registers the call with RestRequestManager together with that scope, and then suspends.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.repository

import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Runs the request inside a callback flow and cancels it once the flow is closed.
class FaceDataRepositoryListFacialRecognitionKeyByUserInlinedExecuteClosure(private val request: RestRequestBase) :
    suspend (ProducerScope<Result<ListFacialRecognitionKeyByUserRestResponse>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Result<ListFacialRecognitionKeyByUserRestResponse>>) {
        // The callback is attached before the call is registered, so it is already in place for
        // anything the request reports.
        request.setRestCallback(
            ListFacialRecognitionKeyByUserCallback(
                scope
            )
        )
        RestRequestManager.addRequest(request.call(), scope)
        // awaitClose suspends until the consumer closes the channel, and only then runs its block.
        scope.awaitClose {
            request.cancel()
        }
    }
}
