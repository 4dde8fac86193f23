/*
 * Connects a screen to SettingPriorityPayTypeRepository. Each public method forwards to the
 * repository along with this model's private MutableLiveData holders, and observers read those
 * holders through the public fields. The repository is released when the model is cleared.
 */
package com.taltevo.android.vendor.modual.card.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taltevo.android.vendor.modual.card.repository.SettingPriorityPayTypeRepository
import com.taltevo.android.volley.vendor.RestRequestBase
import com.taltevo.rest.promotion.paymentcode.CodePaymentDTO


class SettingPriorityPayTypeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is nullable and publicly settable; if it is set to null, every call below is silently
     * skipped by the safe-call operator.
     */
    var repository: SettingPriorityPayTypeRepository? = SettingPriorityPayTypeRepository()
    var paymentList: MutableLiveData<List<CodePaymentDTO>> = MutableLiveData()
    private val listPaymentResultSource: MutableLiveData<Result<Any>> = MutableLiveData()
    var listPaymentResult: LiveData<Result<Any>> = listPaymentResultSource
    private val setPrimaryPaymentResultSource: MutableLiveData<Result<CodePaymentDTO>> = MutableLiveData()
    var setPrimaryPaymentResult: LiveData<Result<CodePaymentDTO>> = setPrimaryPaymentResultSource
    private val setPrimaryStateSource: MutableLiveData<RestRequestBase.RestState> = MutableLiveData()
    /**
     * This is typed as MutableLiveData, so unlike the two read-only result views, outside code can
     * also write this request state.
     */
    var setPrimaryStateLiveData: MutableLiveData<RestRequestBase.RestState> =
        setPrimaryStateSource

    public override fun onCleared() {
        // Releases the repository before the base teardown runs.
        repository?.onDestroy()
        super.onCleared()
    }

    fun listUserPayments() {
        repository?.listUserPayments(
            paymentList,
            listPaymentResultSource
        )
    }

    fun setUserPrimaryPayment(paymentDTO: CodePaymentDTO) {
        repository?.setUserPrimaryPayment(
            paymentDTO,
            setPrimaryPaymentResultSource, setPrimaryStateSource
        )
    }
}
