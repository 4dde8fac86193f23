/*
 * Supplies the activity's default ViewModelProvider.Factory when invoked, for use as the factory
 * producer of a lazily created view model.
 */
package com.taltevo.android.vendor.module.bridetia.main.key.smartcard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MySmartCardKeyDetailActivitySpecialInlinedViewModelsDefaultClosure5(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
