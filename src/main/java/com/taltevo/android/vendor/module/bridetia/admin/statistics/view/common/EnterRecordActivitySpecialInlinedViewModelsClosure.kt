/*
 * Returns the given activity's default ViewModelProvider.Factory on each invoke, as a
 * zero-argument function wherever a factory producer is expected.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EnterRecordActivitySpecialInlinedViewModelsClosure(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
