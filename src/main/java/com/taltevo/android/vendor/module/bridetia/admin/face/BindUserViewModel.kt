/*
 * Builds a facial-recognition photo command from a looked-up user and a photo, then exposes the
 * upload result and the resulting photo status as LiveData. bindUser posts the command, result
 * maps each command to a repository upload, and response maps each result to a status code.
 */
package com.taltevo.android.vendor.module.bridetia.admin.face

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoCommand
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRestResponse
import com.taltevo.bridetia.rest.bridetia.SetPhotoStatus
import com.taltevo.bridetia.rest.bridetia.face.PhotoUploadMethodType
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.rest.common.TrueOrFalseFlag

class BindUserViewModel(application: Application) : AndroidViewModel(application) {
    private val command: MutableLiveData<SetFacialRecognitionPhotoCommand> = MutableLiveData()

    /**
     * Each new command replaces the previous source, so an older upload stops feeding result once
     * bindUser posts again.
     */
    val result: LiveData<Result<SetFacialRecognitionPhotoRestResponse>> = command.switchMap {
        FaceEntryDataRepository.setFacialRecognitionPhoto(application, it)
            .asLiveData()
    }

    // Photo status of the last upload; NOAUTH unless the server reports one
    val response: LiveData<Byte> = result.switchMap {
        MutableLiveData<Byte>(SetPhotoStatus.NOAUTH.code).also { liveData ->
            if (it.isSuccess) {
                // A failure, or a success whose response or status is null, keeps the NOAUTH code.
                it.getOrNull()?.response?.status?.let { status ->
                    liveData.value = status
                }
            }
        }
    }

    fun bindUser(imgUri: String, imgUrl: String, user: FindUserByPhoneResponse) {
        val cmd = SetFacialRecognitionPhotoCommand().apply {
            // An empty string leaves the field unset instead of sending a blank, and both fields
            // are set when both are given.
            if (imgUri.isNotEmpty()) {
                this.imgUri = imgUri
            }
            if (imgUrl.isNotEmpty()) {
                this.imgUrl = imgUrl
            }
            userId = user.userId
            if (CommunityHelper.getCommunityId() != null) {
                ownerId = CommunityHelper.getCommunityId()
            }
            // The owner type falls back to the community code when there is no current entry or
            // its type is null.
            if (CommunityHelper.getCurrent() != null && CommunityHelper.getCurrent().type != null) {
                this.ownerType = CommunityHelper.getCurrent().type
            } else {
                this.ownerType = BridetiaValueOwnerType.COMMUNITY.code
            }
            this.needCheck = TrueOrFalseFlag.TRUE.code
            this.uploadMethod = PhotoUploadMethodType.ADMIN.code
            // The organisation name falls back from orgName to familyName, then to an empty
            // string.
            this.orgName = user.orgName ?: user.familyName ?: ""
        }
        // setValue must run on the main thread.
        command.value = cmd
    }
}
