/*
 * Returns the given activity's ViewModelStore on each invoke, as a zero-argument function for code
 * that takes a store producer.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EnterRecordActivitySpecialInlinedViewModelsClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
