package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserResponse
import com.taltevo.bridetia.rest.bridetia.PhotoSyncOperateCode

class FaceViewModelSpecialInlinedSwitchMapClosure9 : Function<Any, LiveData<*>> {
    override fun apply(`in`: Any?): LiveData<*> {
        val result = `in` as ListFacialRecognitionPhotoByUserResponse?
        val data: MutableLiveData<Boolean> = MutableLiveData()
        data.value = false
        if (result != null
            && result.systemSyncResult != null
            && PhotoSyncOperateCode.fromCode(result.systemSyncResult) != null
            && PhotoSyncOperateCode.fromCode(result.systemSyncResult) != PhotoSyncOperateCode.SUCCESS)
            data.value = true
        return data
    }
}
