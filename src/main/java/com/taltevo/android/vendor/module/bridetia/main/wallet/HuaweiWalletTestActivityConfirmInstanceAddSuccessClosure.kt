/*
 * REST callback for the confirm-instance-add-success request that reads nothing from the response.
 * It ignores state changes, and onRestError returns false. onRestComplete returns true whether or
 * not the response is a WalletHuaweiConfirmInstanceAddSuccessRestResponse.
 */
package com.taltevo.android.vendor.module.bridetia.main.wallet

import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiConfirmInstanceAddSuccessRestResponse
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.RestResponseBase

class HuaweiWalletTestActivityConfirmInstanceAddSuccessClosure : RestCallback {
    override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
    }

    override fun onRestError(request: RestRequestBase?, errorCode: Int, errorMessage: String?): Boolean {

        return false
    }

    override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {

        if (response is WalletHuaweiConfirmInstanceAddSuccessRestResponse) {
        }
        return true
    }
}
