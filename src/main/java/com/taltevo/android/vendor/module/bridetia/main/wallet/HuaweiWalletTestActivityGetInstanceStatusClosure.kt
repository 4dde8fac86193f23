/*
 * REST callback for the get-instance-status request that reads nothing from the response. State
 * changes are ignored and onRestError returns false. onRestComplete returns true for any response,
 * whether or not its type matches.
 */
package com.taltevo.android.vendor.module.bridetia.main.wallet

import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiGetInstanceStatusRestResponse
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase

class HuaweiWalletTestActivityGetInstanceStatusClosure : RestCallback {
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
    }

    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {

        return false
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {

        if (response is WalletHuaweiGetInstanceStatusRestResponse) {
        }
        return true
    }
}
