/*
 * Turns one callback-based REST request for facial recognition photos into values for a coroutine
 * producer. invoke attaches a ListFacialRecognitionPhotoByUserCallback that sends results into the
 * scope, registers the call with RestRequestManager together with that scope, and then suspends.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.repository

import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Runs the request inside a callback flow and cancels it once the flow is closed.
class FaceDataRepositoryListFacialRecognitionPhotoByUserInlinedExecuteClosure(private val request: RestRequestBase) :
    suspend (ProducerScope<Result<ListFacialRecognitionPhotoByUserRestResponse>>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Result<ListFacialRecognitionPhotoByUserRestResponse>>) {
        // The callback goes on first, so it is already attached when the call is registered.
        request.setRestCallback(
            ListFacialRecognitionPhotoByUserCallback(
                scope
            )
        )
        RestRequestManager.addRequest(request.call(), scope)
        // The block runs only after the channel is closed, so the request stays live for as long
        // as anyone is collecting.
        scope.awaitClose {
            request.cancel()
        }
    }
}
