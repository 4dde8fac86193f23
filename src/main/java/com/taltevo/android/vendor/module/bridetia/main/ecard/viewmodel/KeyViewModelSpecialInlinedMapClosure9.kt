/*
 * Reduces a possibly null GetUserKeyInfoResponse to a Boolean that is true when the QR, remote or
 * Bluetooth flag equals 1. A null response yields false, because each comparison with 1 then
 * fails.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import androidx.arch.core.util.Function
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse

class KeyViewModelSpecialInlinedMapClosure9<I, O>
    : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O {
        val response: GetUserKeyInfoResponse? = input as GetUserKeyInfoResponse?
        return (if (response?.isSupportQR == 1.toByte()) {
            true
        } else if (response?.isSupportRemote == 1.toByte()) {
            true
        } else response?.isSupportBt == 1.toByte()) as O
    }
}
