/*
 * Extracts the community photo list from a per-user photo response into a new LiveData, as a
 * switchMap step.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserResponse

class FaceViewModelSpecialInlinedSwitchMapClosure8 : Function<ListFacialRecognitionPhotoByUserResponse?, LiveData<List<FacialRecognitionPhotoByUserDTO>>>{
    override fun apply(`in`: ListFacialRecognitionPhotoByUserResponse?): LiveData<List<FacialRecognitionPhotoByUserDTO>> {
        val result = `in`
        val data: MutableLiveData<List<FacialRecognitionPhotoByUserDTO>> = MutableLiveData()
        // Defaults to an empty ArrayList, so observers never receive null: a null response, a null
        // list and an empty list all yield an empty list.
        data.value = ArrayList()
        if (result != null && result.communityPhotoList != null && result.communityPhotoList.isNotEmpty()){
            data.value = result.communityPhotoList
        }
        return data
    }
}
