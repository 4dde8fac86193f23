/*
 * Extracts the authorization type byte from a DoorAuthLiteDTO, giving 0 when the field is null.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import androidx.arch.core.util.Function

import com.taltevo.rest.bridetia.DoorAuthLiteDTO

class KeyViewModelSpecialInlinedMapClosure3<I, O> : Function<DoorAuthLiteDTO, Byte> {

    override fun apply(input: DoorAuthLiteDTO): Byte {
        return input.authType ?: 0
    }
}
