/*
 * Untyped counterpart of AddressRepositoryAwaitClosure2 for the LiveData path: it attaches an
 * AddressRepositoryAwaitLiveDataClosure1x1x1 to the request, queues it, and suspends until that
 * callback yields a Result<RestResponseBase>.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class AddressRepositoryAwaitLiveDataClosure1x1(private val request: RestRequestBase) :
    suspend (CoroutineScope) -> Result<RestResponseBase> {
    override suspend fun invoke(scope: CoroutineScope): Result<RestResponseBase> {
        val continuation =
            suspendCoroutine<Result<RestResponseBase>> { continuation ->
                val callback = AddressRepositoryAwaitLiveDataClosure1x1x1<RestResponseBase>(continuation)
                request.setRestCallback(callback)
                // The callback is set before the request is queued, so a reply cannot arrive
                // before anything is listening.
                RestRequestManager.addRequest(request.call(), null)
            }
        return continuation
    }
}
