/*
 * Picks the mixKey record out of a QR key list result and emits it through a new LiveData, so it
 * can serve as a switchMap step.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse

class QRCodeDetailViewModelSpecialInlinedSwitchMapClosure4 : Function<Result<ListDoorAccessQRKeyNewRestResponse>, LiveData<DoorAccessQRKeyDTO?>> {
    override fun apply(xResult: Result<ListDoorAccessQRKeyNewRestResponse>): LiveData<DoorAccessQRKeyDTO?> {
        // Starting at null means a failed result or a missing response still emits null instead of
        // leaving observers without a value.
        val l = MutableLiveData<DoorAccessQRKeyDTO?>(null)
        if (xResult.isSuccess) {
            l.value = xResult.getOrNull()?.response?.mixKey
        }
        return l
    }
}
