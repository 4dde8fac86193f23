/*
 * Extracts the numeric id from a DoorAuthLiteDTO, giving 0L when the field is null.
 */
package com.taltevo.android.vendor.module.bridetia.main.key

import androidx.arch.core.util.Function

import com.taltevo.rest.bridetia.DoorAuthLiteDTO

class KeyViewModelSpecialInlinedMapClosure4<I, O> : Function<DoorAuthLiteDTO, Long> {

    override fun apply(input: DoorAuthLiteDTO): Long {
        return input.id ?: 0L
    }
}
