/*
 * Returns the activity's ViewModelStore each time it is invoked, so anything using it shares that
 * activity's store.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class WeigenDeviceActivitySpecialInlinedViewModelsDefaultClosure8(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
