/*
 * Reads the card support flag from the response, giving 0 when the response itself or its flag is
 * null.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import androidx.arch.core.util.Function

import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse

class KeyViewModelSpecialInlinedMapClosure7<I, O> : Function<GetUserKeyInfoResponse?, Byte> {

    override fun apply(input: GetUserKeyInfoResponse?): Byte {
        return input?.isSupportCard ?: 0
    }
}
