/*
 * Reads the workbench-supported valid addresses from AddressCache, pairs each with the localized
 * auth_succeed string as its second value, and emits the list once to the LiveData scope; an empty
 * cache emits an empty list.
 */
package com.taltevo.android.vendor.modual.address.repository

import android.content.Context
import androidx.lifecycle.LiveDataScope
import com.taltevo.android.R
import com.taltevo.android.cache.AddressCache
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.address.model.Enterprise

internal class AddressRepositoryLoadWorkbenchAddressFromLocalClosure(
  private val context: Context
) : suspend (LiveDataScope<List<Enterprise>>) -> Unit {

  override suspend fun invoke(scope: LiveDataScope<List<Enterprise>>) {
    val result = AddressCache.getSupportWorkBenchValidAddresses(context).map {
      Enterprise(
        it,
        ModuleApplication.getString(R.string.auth_succeed)
      )
    }
    scope.emit(result)
  }
}
