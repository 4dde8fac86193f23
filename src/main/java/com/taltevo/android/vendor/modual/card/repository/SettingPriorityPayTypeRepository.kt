package com.taltevo.android.vendor.modual.card.repository

import androidx.lifecycle.MutableLiveData

import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.card.request.prmt.ListUserPaymentsRequest
import com.taltevo.android.vendor.modual.card.request.prmt.SetUserPrimaryPaymentRequest
import com.taltevo.android.volley.vendor.RestCallback
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO
import com.taltevo.rest.promotion.paymentcode.ListUserPaymentsRestResponse
import com.taltevo.rest.promotion.paymentcode.SetUserPrimaryPaymentCommand

import org.eclipse.jetty.http.HttpException

/**
 * Lists the user's payment ways and sets the one used first; requests are tagged with this instance.
 */
class SettingPriorityPayTypeRepository {

    /**
     * Cancels every request added with this instance as its tag.
     */
    fun onDestroy() {
        RestRequestManager.cancelAll(this)
    }

    fun listUserPayments(paymentList: MutableLiveData<List<CodePaymentDTO>>, resultLiveData: MutableLiveData<Result<Any>>) {
        val request = ListUserPaymentsRequest(ModuleApplication.getContext())
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase, response: RestResponseBase?): Boolean {
                // Any other response type sets neither LiveData.
                if (response is ListUserPaymentsRestResponse) {
                    // A null list becomes an empty one, so observers never get null.
                    paymentList.value = response.response ?: ArrayList()
                    resultLiveData.value = Result.success(response)
                }
                return true
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                // An error becomes a failure result carrying the code and description.
                resultLiveData.value = Result.failure(HttpException(errCode, errDesc))
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
            }
        }
        // Tagged with this instance so that onDestroy can cancel it.
        RestRequestManager.addRequest(request.call(), this)
    }

    fun setUserPrimaryPayment(
        paymentDTO: CodePaymentDTO,
        resultLiveData: MutableLiveData<Result<CodePaymentDTO>>,
        stateLiveData: MutableLiveData<RestRequestBase.RestState>
    ) {
        val command = SetUserPrimaryPaymentCommand()
        // Only the payment type is sent in the command.
        command.paymentType = paymentDTO.paymentType
        val request = SetUserPrimaryPaymentRequest(ModuleApplication.getContext(), command)
        request.restCallback = object : RestCallback {
            override fun onRestComplete(request: RestRequestBase, response: RestResponseBase?): Boolean {
                // Success yields the DTO that was passed in, not anything read from the response.
                resultLiveData.value = Result.success(paymentDTO)
                return true
            }

            override fun onRestError(request: RestRequestBase, errCode: Int, errDesc: String?): Boolean {
                resultLiveData.value = Result.failure(HttpException(errCode, errDesc))
                return false
            }

            override fun onRestStateChanged(request: RestRequestBase, state: RestRequestBase.RestState) {
                // Every state change of the request is passed on as it happens.
                stateLiveData.value = state
            }
        }
        RestRequestManager.addRequest(request.call(), this)
    }
}
