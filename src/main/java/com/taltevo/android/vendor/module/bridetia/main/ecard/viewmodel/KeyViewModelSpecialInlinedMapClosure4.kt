/*
 * Maps a UserKeyDTO to its authMode byte, giving 0 when it is null; a null input fails the
 * non-null cast.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import androidx.arch.core.util.Function
import com.taltevo.bridetia.rest.bridetia.key.UserKeyDTO

class KeyViewModelSpecialInlinedMapClosure4<I, O> : Function<I, O> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): O {
        val userKeyDTO: UserKeyDTO = input as UserKeyDTO
        return (userKeyDTO.authMode ?: 0.toByte()) as O
    }
}
