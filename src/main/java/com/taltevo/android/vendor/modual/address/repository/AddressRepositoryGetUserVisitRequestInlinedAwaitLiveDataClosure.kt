/*
 * Turns the callback-based request into a coroutine step. On invoke it switches to the main
 * dispatcher, sets a RestCallback on the request, queues the call with RestRequestManager and
 * suspends until a callback resumes the continuation; the resulting Result is then emitted once. A
 * completed response of the expected type becomes a success. A null or wrongly typed response, a
 * reported error or a QUIT state each becomes a failure carrying an ErrorInfo, and each also shows
 * a toast. The callback is set before addRequest, so it is in place when the request is queued.
 */
package com.taltevo.android.vendor.modual.address.repository

import androidx.lifecycle.LiveDataScope
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.RestRequestBase.RestState
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.user.GetUserVisitRestResponse
import errors.ErrorInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the request on the main dispatcher, waits for its callback and emits the result.
 */
class AddressRepositoryGetUserVisitRequestInlinedAwaitLiveDataClosure(
  private val restRequestBase: RestRequestBase
) : suspend (LiveDataScope<Result<GetUserVisitRestResponse>>) -> Unit {

  override suspend fun invoke(scope: LiveDataScope<Result<GetUserVisitRestResponse>>) {
    scope.emit(withContext(Dispatchers.Main) {
      // The continuation may be resumed only once, so for each request just one of the callback
      // paths below may resume it; a second resume throws IllegalStateException.
      suspendCoroutine<Result<GetUserVisitRestResponse>> { continuation ->
        restRequestBase.setRestCallback(object : RestCallback {
          override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
            // The is-check already rules out null, so a null response or any other response type
            // takes the failure branch.
            if (response != null && response is GetUserVisitRestResponse) {
              continuation.resume(Result.success(response))
            } else {
              ToastManager.show(
                ModuleApplication.getContext(),
                ModuleApplication.getContext().getString(R.string.load_data_error_2)
              )
              // The failure carries code -5 and the same message as the toast.
              continuation.resume(
                Result.failure(
                  ErrorInfo(
                    ModuleApplication.getContext().getString(R.string.load_data_error_2),
                    -5,
                    null
                  )
                )
              )
            }
            return true
          }

          override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
            ToastManager.show(
              ModuleApplication.getContext(),
              errorDescription
            )
            // The callback's errorCode and errorDescription pass through unchanged, so the failure
            // carries whatever the request layer reported, even a null description.
            continuation.resume(
              Result.failure(
                ErrorInfo(
                  errorDescription,
                  errorCode,
                  null
                )
              )
            )
            return true
          }

          // A QUIT state is treated as a failure: with no connection it resolves as a no-network
          // error (-1), otherwise as a timeout (-3). Each branch also shows a toast.
          override fun onRestStateChanged(request: RestRequestBase?, state: RestState?) {
            // Any other state does nothing here, and the coroutine keeps waiting for
            // onRestComplete or onRestError.
            if (state == RestState.QUIT) {
              if (!TaltevoApp.getNetHelper().isConnected) {
                ToastManager.show(
                  ModuleApplication.getContext(),
                  ModuleApplication.getContext().getString(R.string.load_no_network)
                )
                continuation.resume(
                  Result.failure(
                    ErrorInfo(
                      ModuleApplication.getContext().getString(R.string.load_no_network),
                      -1,
                      null
                    )
                  )
                )
              } else {
                ToastManager.show(
                  ModuleApplication.getContext(),
                  ModuleApplication.getContext().getString(R.string.load_overtime_network)
                )
                continuation.resume(
                  Result.failure(
                    ErrorInfo(
                      ModuleApplication.getContext().getString(R.string.load_overtime_network),
                      -3,
                      null
                    )
                  )
                )
              }
            }
          }
        })
        // this@withContext is the CoroutineScope of the withContext block, passed along with the
        // built call; the suspendCoroutine block returns right after this, and the coroutine stays
        // suspended until a callback resumes it.
        RestRequestManager.addRequest(restRequestBase.call(), this@withContext)
      }
    })
  }
}
