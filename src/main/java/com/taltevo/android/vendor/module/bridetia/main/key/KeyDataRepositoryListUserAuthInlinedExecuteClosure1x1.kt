/*
 * Turns the outcome of a REST request into Result values offered to a flow's producer scope: any
 * non-null response becomes a success, while REST errors and a QUIT state become ErrorInfo
 * failures.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import kotlinx.coroutines.channels.ProducerScope
import errors.ErrorInfo

// Forwards the outcome of the user-auth request into the flow's channel.
class KeyDataRepositoryListUserAuthInlinedExecuteClosure1x1(
    val channel: ProducerScope<Result<RestResponseBase>>
) : RestCallback {
    override fun onRestComplete(p0: RestRequestBase?, response: RestResponseBase?): Boolean {
        // Unlike the typed callbacks, any non-null response type counts as success; null returns
        // false and offers nothing.
        response?.let {
            channel.offer(Result.success(it))

            return true
        }
        return false
    }

    override fun onRestError(p0: RestRequestBase?, errCode: Int, errDesc: String?): Boolean {
        channel.offer(Result.failure(ErrorInfo(errDesc, errCode, null)))
        return true
    }

    override fun onRestStateChanged(p0: RestRequestBase?, state: RestRequestBase.RestState?) {
        // QUIT yields -1 when offline and -3 otherwise; every other state offers nothing.
        if(state == RestRequestBase.RestState.QUIT) {
            if(!TaltevoApp.getNetHelper().isConnected()) {
                channel.offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
            }
            else {
                channel.offer(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))
            }
        }
    }
}
