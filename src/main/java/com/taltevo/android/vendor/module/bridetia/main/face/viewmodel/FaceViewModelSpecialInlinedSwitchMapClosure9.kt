/*
 * Derives a flag from a per-user photo response: true when its system sync result names a sync
 * operation code other than SUCCESS, false otherwise.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserResponse
import com.taltevo.bridetia.rest.bridetia.PhotoSyncOperateCode

class FaceViewModelSpecialInlinedSwitchMapClosure9 : Function<ListFacialRecognitionPhotoByUserResponse?, LiveData<Boolean>> {
    override fun apply(`in`: ListFacialRecognitionPhotoByUserResponse?): LiveData<Boolean> {
        val result = `in`
        val data: MutableLiveData<Boolean> = MutableLiveData()
        data.value = false
        // A null from fromCode means the code is not recognised, which counts as false here, the
        // same as a null response, a missing result or SUCCESS.
        if (result != null
            && result.systemSyncResult != null
            && PhotoSyncOperateCode.fromCode(result.systemSyncResult) != null
            && PhotoSyncOperateCode.fromCode(result.systemSyncResult) != PhotoSyncOperateCode.SUCCESS)
            data.value = true
        return data
    }
}
