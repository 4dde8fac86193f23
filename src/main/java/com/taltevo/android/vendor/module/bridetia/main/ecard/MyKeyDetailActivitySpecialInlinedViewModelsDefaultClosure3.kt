/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for creating
 * view models.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MyKeyDetailActivitySpecialInlinedViewModelsDefaultClosure3(
    val activity: ComponentActivity
) : (() -> ViewModelProvider.Factory) {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
