/*
 * Switch-map step that turns each emitted key id into the LiveData returned by
 * KeyDataRepository.getUserKeyInfo for that id. Any Number input is accepted and narrowed with
 * toLong, and each emitted id gets a new LiveData.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltevo.android.vendor.module.bridetia.main.key.KeyDataRepository

class KeyViewModelSpecialInlinedSwitchMapClosure<I, O>(private val application: Application): Function<I, LiveData<O>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: I): LiveData<O> {
        val keyId: Long = (input as Number).toLong()
        return KeyDataRepository.getUserKeyInfo(application, keyId).asLiveData() as LiveData<O>
    }
}
