/*
 * Maps a user key info result to the key record to display. On success it uses the server's
 * qrInfo; on failure it uses a cached key whose id matches the view model's current door key.
 */
package com.taltevo.android.vendor.module.bridetia.main.qrcode.viewmodel

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.DoorAccessQRKeyDTO
import com.taltevo.bridetia.rest.bridetia.GetUserKeyInfoRestResponse
import com.taltevo.android.vendor.module.bridetia.main.common.util.CacheAccessControl

class QRCodeDetailViewModelSpecialInlinedSwitchMapClosure6(val application: Application, val model: QRCodeDetailViewModel) : Function<Result<GetUserKeyInfoRestResponse>, LiveData<DoorAccessQRKeyDTO?>> {
    override fun apply(xResult: Result<GetUserKeyInfoRestResponse>): LiveData<DoorAccessQRKeyDTO?> {
        // Created without a value, so if nothing matches, observers receive nothing, not null.
        val key = MutableLiveData<DoorAccessQRKeyDTO?>()
        if (xResult.isSuccess) {
            key.value = xResult.getOrNull()?.response?.qrInfo
        } else {
            // 使用缓存匹配 key
            val base = CacheAccessControl.loadCacheQRRestResponseBase(application)
            // Each layer of the cached response is checked in turn, so a missing or empty cache
            // leaves the key unset.
            if (base != null && null != base.response && null != base.response.keys && base.response.keys.isNotEmpty()) {
                val findMatchedKey = base.response.keys.find {
                    // A missing current id is compared as 0L, so in that case only a cached key
                    // with id 0 would match.
                    it.id == (model.doorAccessKey.value?.id ?: 0L)
                }
                if (null != findMatchedKey) {
                    key.value = findMatchedKey
                }
            }
        }
        return key
    }
}
