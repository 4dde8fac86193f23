/*
 * Returns true only when at least one of the QR, remote or bluetooth flags equals 1. A null
 * response or any other flag value gives false.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import androidx.arch.core.util.Function

import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse

class KeyViewModelSpecialInlinedMapClosure5<I, O> : Function<GetUserKeyInfoResponse?, Boolean> {

    override fun apply(input: GetUserKeyInfoResponse?): Boolean {
        return input?.isSupportQR == 1.toByte() || input?.isSupportRemote == 1.toByte() || input?.isSupportBt == 1.toByte()
    }
}
