/*
 * REST callback for the create-JWE request that passes its result back to
 * HuaweiWalletTestActivity. When the response is a WalletHuaweiCreateJweRestResponse, it copies
 * the returned instanceId into the activity, which unblocks that activity's second and third
 * buttons, and logs the JWE. Errors return false and completion returns true.
 */
package com.taltevo.android.vendor.module.bridetia.main.wallet

import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiCreateJweRestResponse
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase
import timber.log.Timber

class HuaweiWalletTestActivityCreateJWEClosure(private val activity: HuaweiWalletTestActivity) : RestCallback {
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
    }

    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {

        return false
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
        if (response is WalletHuaweiCreateJweRestResponse) {
            val resp = response.response
            activity.instanceId = resp.instanceId
            Timber.i(resp.jwe)
        }
        return true
    }
}
