/*
 * Acts as a suspend function over a LiveDataScope: on invoke it runs a separate block object,
 * built from the same request, on the main dispatcher and emits that block's Result as the scope's
 * one value. Nothing is emitted until that block returns.
 */
package com.taltevo.android.vendor.modual.address.repository

import androidx.lifecycle.LiveDataScope
import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedOrganizationsRestResponse
import com.taltevo.android.volley.vendor.RestRequestBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the request on the main dispatcher and emits its result.
 */
class AddressRepositoryGetUserRelatedOrganizationsRequestInlinedAwaitLiveDataClosure(
  private val restRequestBase: RestRequestBase
) : suspend (LiveDataScope<Result<PersonGetUserRelatedOrganizationsRestResponse>>) -> Unit {

  override suspend fun invoke(scope: LiveDataScope<Result<PersonGetUserRelatedOrganizationsRestResponse>>) {
    scope.emit(
      withContext(
        Dispatchers.Main,
        AddressRepositoryGetUserRelatedOrganizationsRequestInlinedAwaitLiveDataClosure1x1(restRequestBase)
      )
    )
  }
}
