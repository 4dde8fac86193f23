/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, read
 * from the activity at call time rather than stored.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ResidentDetailActivitySpecialInlinedViewModelsDefaultClosure3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
