/*
 * Returns the activity's ViewModelStore each time it is invoked, which scopes view models to that
 * activity.
 */
package com.taltevo.android.vendor.module.bridetia.main.ecard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MyKeyDetailActivitySpecialInlinedViewModelsDefaultClosure4(val activity: ComponentActivity) : (() -> ViewModelStore) {

    override fun invoke() = activity.viewModelStore

}
