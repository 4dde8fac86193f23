/*
 * Suspending body that await runs inside withContext: it attaches an AwaitRestCallback to the
 * request, queues it, and returns whatever Result that callback resumes with.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class AddressRepositoryAwaitClosure2<T : RestResponseBase>(private val request: RestRequestBase) :
    suspend (CoroutineScope) -> Result<T> {
    override suspend fun invoke(scope: CoroutineScope): Result<T> {
        // suspendCoroutine allows one resume. The callback must resume exactly once, or this call
        // stays suspended, and a second resume throws IllegalStateException.
        val continuation =
            suspendCoroutine<Result<T>> { continuation ->
                val callback = AwaitRestCallback<T>(continuation)
                request.setRestCallback(callback)
                RestRequestManager.addRequest(request.call(), null)
            }
        return continuation
    }
}
