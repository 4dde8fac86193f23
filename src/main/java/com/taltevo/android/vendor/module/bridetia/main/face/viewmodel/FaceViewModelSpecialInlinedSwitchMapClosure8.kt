package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserResponse

class FaceViewModelSpecialInlinedSwitchMapClosure8 : Function<Any, LiveData<*>>{
    override fun apply(`in`: Any?): LiveData<*> {
        val result = `in` as ListFacialRecognitionPhotoByUserResponse?
        val data: MutableLiveData<List<*>> = MutableLiveData()
        data.value = ArrayList<Any>()
        if (result != null && result.communityPhotoList != null && result.communityPhotoList.isNotEmpty()){
            data.value = result.communityPhotoList
        }
        return data
    }
}
