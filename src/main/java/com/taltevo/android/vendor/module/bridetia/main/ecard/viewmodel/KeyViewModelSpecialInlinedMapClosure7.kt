/*
 * Maps a possibly null GetUserKeyInfoResponse to its isAuthByCount byte, returning 0 when the
 * response or the field is null.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import androidx.arch.core.util.Function
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoResponse

class KeyViewModelSpecialInlinedMapClosure7<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O {
        val response: GetUserKeyInfoResponse? = input as GetUserKeyInfoResponse?
        return (response?.isAuthByCount ?: 0.toByte()) as O
    }
}
