/*
 * Wraps the request for the organizations linked to the user's address as a suspend function that
 * returns a Result directly instead of emitting to LiveData. The caller provides the
 * CoroutineScope, which is used only to tag the enqueued request. The call does not switch
 * dispatcher, so it runs in the caller's context. Responses, errors and QUIT states map to toasts
 * and coded failures in the same way as the community loader.
 */
package com.taltevo.android.vendor.modual.address.repository

import com.taltevo.aggregation.rest.aggregation.PersonGetUserRelatedOrganizationsRestResponse
import com.taltevo.android.R
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.utils.manager.ToastManager
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import errors.ErrorInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 *  note: 查找用户关联的地址下的管理员企业
 */
class AddressRepositoryGetUserRelatedOrganizationsRequestInlinedAwaitLiveDataClosure1x1(
    private val base: RestRequestBase
) : suspend (CoroutineScope) -> Result<PersonGetUserRelatedOrganizationsRestResponse> {

    /**
     * The function suspends until one of the callback methods below resumes the continuation. If
     * the request reaches no terminal callback, the caller stays suspended.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Result<PersonGetUserRelatedOrganizationsRestResponse> {
        return suspendCoroutine { continuation ->
            base.restCallback = object : RestCallback {
                override fun onRestComplete(request: RestRequestBase?, response: RestResponseBase?): Boolean {
                    // Only a response of the expected type succeeds. A null response or a response
                    // of another type becomes failure code -5.
                    if(response is PersonGetUserRelatedOrganizationsRestResponse){
                        continuation.resume(Result.success(response))
                    }else{
                        ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_data_error_2))
                        continuation.resume(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_data_error_2), -5, null)))
                    }
                    return true
                }

                // The error code and description from the request layer are passed into ErrorInfo
                // as they are, after the description is toasted.
                override fun onRestError(request: RestRequestBase?, errorCode: Int, errorDescription: String?): Boolean {
                    ToastManager.show(ModuleApplication.getContext(), errorDescription)
                    continuation.resume(Result.failure(ErrorInfo(errorDescription, errorCode, null)))
                    return true
                }

                override fun onRestStateChanged(request: RestRequestBase?, state: RestRequestBase.RestState?) {
                    // States other than QUIT are ignored. QUIT gives -1 when offline and -3 when
                    // online, with the matching toast message.
                    if (state == RestRequestBase.RestState.QUIT) {
                        if (!TaltevoApp.getNetHelper().isConnected) {
                            ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_no_network))
                            continuation.resume(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_no_network), -1, null)))
                        } else {
                            ToastManager.show(ModuleApplication.getContext(), ModuleApplication.getContext().getString(R.string.load_overtime_network))
                            continuation.resume(Result.failure(ErrorInfo(ModuleApplication.getContext().getString(R.string.load_overtime_network), -3, null)))

                        }
                    }
                }
            }
            // The callback is set before the call is enqueued, and the given scope is passed along
            // with the built request.
            RestRequestManager.addRequest(base.call(),coroutineScope)
        }
    }
}
