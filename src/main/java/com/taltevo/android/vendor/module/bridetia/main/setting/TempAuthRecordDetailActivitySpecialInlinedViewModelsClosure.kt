/*
 * Wraps an activity as a function that returns its defaultViewModelProviderFactory, which is the
 * shape viewModels accepts for its factory argument.
 */
package com.taltevo.android.vendor.module.bridetia.main.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory.
class TempAuthRecordDetailActivitySpecialInlinedViewModelsClosure(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is read on each call, not captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
