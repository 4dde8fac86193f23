/*
 * Returns the given activity's default ViewModel factory on every call, for code that expects a
 * function producing a factory.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class OpenDoorRecordActivitySpecialInlinedViewModelsClosure(
		private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
				override fun invoke(): ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
}
