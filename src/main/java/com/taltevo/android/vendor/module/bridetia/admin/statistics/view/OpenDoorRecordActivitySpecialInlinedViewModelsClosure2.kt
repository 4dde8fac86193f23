/*
 * Returns the given activity's ViewModelStore on every call, for APIs that take a store-producing
 * function.
 */
package com.taltevo.android.vendor.module.bridetia.admin.statistics.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class OpenDoorRecordActivitySpecialInlinedViewModelsClosure2(
		private val activity: ComponentActivity
): () -> ViewModelStore {
				override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
