/*
 * Given a trigger value, asks the repository for user key info for the door key currently held in
 * the view model, and exposes the reply as LiveData.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoCommand
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeDataRepository

class QRCodeDetailViewModelSpecialInlinedSwitchMapClosure2(val application: Application, val model: QRCodeDetailViewModel) : Function<Boolean, LiveData<Result<GetUserKeyInfoRestResponse>>> {
    override fun apply(b: Boolean): LiveData<Result<GetUserKeyInfoRestResponse>> {
        return QRCodeDataRepository.getUserKeyInfo(application, GetUserKeyInfoCommand().apply {
            // The id is read when apply runs, so each trigger fetches for whatever key is set at
            // that moment; the Boolean itself is not used.
            authId = model.doorAccessKey.value?.id
        }).asLiveData()
    }
}
