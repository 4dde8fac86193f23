/*
 * Holds the request for setting a face photo and exposes the repository's outcome as LiveData.
 * setPhoto builds a command and puts it into command, and switchMap then calls
 * FaceDataRepository.setFacialRecognitionPhoto for each new command, with result mirroring the
 * latest call's LiveData.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoCommand
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRestResponse
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.vendor.module.bridetia.main.face.repository.FaceDataRepository

class SetPhotoViewModel constructor(application: Application) : AndroidViewModel(application) {

    private val command = MutableLiveData<SetFacialRecognitionPhotoCommand>()

    /**
     * As with any switchMap, the repository is called only while result has an active observer,
     * and a newer command replaces the previous call's source.
     */
    val result: LiveData<Result<SetFacialRecognitionPhotoRestResponse>> = Transformations.switchMap(command){ it ->
        FaceDataRepository.setFacialRecognitionPhoto(application, it)
    }

    fun setPhoto(imgUri: String?, imgUrl: String?) {
        val command = SetFacialRecognitionPhotoCommand()
        if (null != CommunityHelper.getCurrent() && null != CommunityHelper.getCurrent().type) {
            command.ownerType = CommunityHelper.getCurrent().type;
        }
        if (null != CommunityHelper.getCommunityId()) {
            command.ownerId = CommunityHelper.getCommunityId();
        }
        // Null or empty strings leave imgUri and imgUrl unset on the command instead of sending
        // blanks.
        if (!imgUri.isNullOrEmpty()) {
            command.imgUri = imgUri
        }

        if (!imgUrl.isNullOrEmpty()) {
            command.imgUrl = imgUrl
        }
        this.command.value = command
    }
}
