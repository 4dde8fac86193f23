/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, read fresh
 * from the activity on every call.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class WeigenDeviceActivitySpecialInlinedViewModelsDefaultClosure3(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
