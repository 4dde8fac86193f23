/*
 * Turns a photo's creation time into display text through DateUtils.changeDate2String3, wrapped in
 * a fresh LiveData for use in a switchMap.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import com.taltevo.android.utils.DateUtils

class FaceViewModelSpecialInlinedSwitchMapClosure5 : Function<FaceRecognitionPhotoDTO?, LiveData<String>> {
    override fun apply(`in`: FaceRecognitionPhotoDTO?): LiveData<String> {
        val result = `in`
        val data: MutableLiveData<String> = MutableLiveData()
        // Starts as an empty string, so a missing photo or a missing createTime still emits text
        // rather than null.
        data.value = ""
        if (result != null && result.createTime != null){
            data.value = DateUtils.changeDate2String3(result.createTime)
        }
        return data
    }
}
