/*
 * On each trigger, requests the door-access QR key list from the repository and returns that
 * LiveData as is; the Boolean input has no effect on the request.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.taltevo.bridetia.rest.bridetia.ListDoorAccessQRKeyNewRestResponse
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeDataRepository

class QRCodeDetailViewModelSpecialInlinedSwitchMapClosure3(val application: Application) : Function<Boolean, LiveData<Result<ListDoorAccessQRKeyNewRestResponse>>> {
    override
    fun apply(b: Boolean): LiveData<Result<ListDoorAccessQRKeyNewRestResponse>> {

        // The command is null here, while QRCodeViewModel sends one carrying a page anchor.
        return QRCodeDataRepository.listDoorAccessQRKeyNew(application, null)
    }
}
