/*
 * Like the other store-returning closure, each invocation reads and returns the given activity's
 * current ViewModelStore, with nothing cached between calls.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ResidentDetailActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
