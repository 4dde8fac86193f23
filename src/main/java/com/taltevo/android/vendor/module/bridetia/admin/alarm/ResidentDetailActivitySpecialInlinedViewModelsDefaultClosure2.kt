/*
 * Returns the given activity's ViewModelStore each time it is invoked, reading it from the
 * activity at call time rather than at construction.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ResidentDetailActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
