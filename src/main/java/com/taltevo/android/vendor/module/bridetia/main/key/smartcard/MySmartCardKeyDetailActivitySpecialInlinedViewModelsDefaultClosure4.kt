/*
 * Supplies the activity's ViewModelStore when invoked, so that a lazily created view model is kept
 * in the activity's own store.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MySmartCardKeyDetailActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
