/*
 * Chooses which single face photo to show from a list of photo records and wraps it in a new
 * LiveData, for use as a switchMap function. Empty or null input yields a LiveData holding null.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import timber.log.Timber

class FaceViewModelSpecialInlinedSwitchMapClosure4 : Function<List<FaceRecognitionPhotoDTO>, LiveData<FaceRecognitionPhotoDTO?>> {
    override fun apply(`in`: List<FaceRecognitionPhotoDTO>?): LiveData<FaceRecognitionPhotoDTO?> {
        val result = `in`
        val data: MutableLiveData<FaceRecognitionPhotoDTO?> = MutableLiveData(null)

        // Otherwise the first entry is chosen, so [approved, failed] or a list of three photos
        // shows element 0. Element 1 is picked only for exactly two entries in
        // failed-then-approved order.
        if (result != null && result.isNotEmpty()){
            // A failed photo followed by an approved one: show the approved one
            if (result.size == 2
                && result[0] != null && result[0].status != null
                && result[0].status?.toInt() == BridetiaPhotoStatus.AUDITFAILED.code?.toInt()
                && result[1] != null && result[1].status != null
                && result[1].status?.toInt() == BridetiaPhotoStatus.AUDITSUCCEESSED.code?.toInt()){
                data.value = result[1]
                return data
            }
            Timber.i("${result[0]}")
            data.value = result[0]
        }
        return data
    }
}
