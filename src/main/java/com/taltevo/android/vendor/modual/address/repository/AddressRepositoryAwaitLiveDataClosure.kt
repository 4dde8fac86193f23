/*
 * LiveData builder block that switches to the main thread, runs
 * AddressRepositoryAwaitLiveDataClosure1x1 on the request, and emits its single Result to the
 * LiveData.
 */
package com.taltevo.android.vendor.modual.address.repository

import androidx.lifecycle.LiveDataScope
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressRepositoryAwaitLiveDataClosure(private val request: RestRequestBase) :
    suspend (LiveDataScope<Result<RestResponseBase>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<RestResponseBase>>) {
        // 主线程发起请求，结果发送给LiveData
        scope.emit(withContext(Dispatchers.Main, AddressRepositoryAwaitLiveDataClosure1x1(request)))
    }
}
