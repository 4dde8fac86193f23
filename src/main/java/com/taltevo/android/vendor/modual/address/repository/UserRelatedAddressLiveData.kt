/*
 * Turns a callback-based REST request for the user's related addresses into a suspend block that a
 * LiveData builder can run. On the main dispatcher it sets a callback holding the coroutine
 * continuation on the request base, enqueues the call, and suspends until that continuation is
 * resumed. The resulting Result is then emitted to the LiveData scope.
 */
package com.taltevo.android.vendor.modual.address.repository

import androidx.lifecycle.LiveDataScope
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedAddressRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

/**
 *  note: 获取用户关联的地址信息
 */
class AddressRepositoryGetUserRelatedAddressRequestInlinedAwaitLiveDataClosure(
    private val base: RestRequestBase
) : suspend (LiveDataScope<Result<PersonGetUserRelatedAddressRestResponse>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Result<PersonGetUserRelatedAddressRestResponse>>) {
        val result = withContext(Dispatchers.Main) {
            suspendCoroutine<Result<PersonGetUserRelatedAddressRestResponse>> { continuation ->
                base.restCallback = AddressRepositoryGetUserRelatedAddressRequestInlinedAwaitLiveDataClosure1x1x1(continuation)
                // the request is tagged with the scope of this block
                RestRequestManager.addRequest(base.call(), this)
            }
        }
        // The emit happens after withContext returns, so it runs in the LiveData scope's own
        // context, and each invocation emits exactly one Result.
        scope.emit(result)
    }
}
