/*
 * Extracts the owner name from a DoorAuthLiteDTO, giving an empty string when the field is null.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import androidx.arch.core.util.Function

import com.taltevo.rest.bridetia.DoorAuthLiteDTO

class KeyViewModelSpecialInlinedMapClosure2<I, O> : Function<DoorAuthLiteDTO, String> {

    override fun apply(input: DoorAuthLiteDTO): String {
        return input.ownerName ?: ""
    }
}
