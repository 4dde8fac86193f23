/*
 * Builds a REST request that checks a user's NFC authorization. The API path and response class
 * are fixed at construction, so callers supply only the context and command.
 */
package com.taltevo.android.vendor.main.rest

import android.content.Context
import com.taltevo.bridetia.rest.bridetia.wallet.WalletCheckUserNFCAuthRestResponse
import com.taltevo.bridetia.rest.bridetia.wallet.WalletNFCCommand
import com.taltevo.android.volley.vendor.RestRequestBase

class CheckUserNFCAuthRequest(context: Context, cmd: WalletNFCCommand) : RestRequestBase(context, cmd) {
    init {
        setApi(URL_CHECK_USER_NFC_AUTH)
        setResponseClazz(WalletCheckUserNFCAuthRestResponse::class.java)
    }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    companion object {
        private const val URL_CHECK_USER_NFC_AUTH = "/bridetia/wallet/checkUserNFCAuth"
    }
}
