/*
 * Turns the repository's face-photo and privacy-policy results into LiveData for a UI. Calling
 * refresh() sets a trigger that starts a fetch. photoResponse unwraps a successful response, and
 * the error text, warning flag, first photo, sync status and upload intro are all derived from it.
 * The MMKV store "bridetia" is shared by these derivations: the sync status reads flags from it
 * and uploadIntro writes to it. getPrivatePolicy() drives a separate, independent chain.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import com.taltevo.bridetia.rest.bridetia.FaceSyncStatus
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserResponse
import com.taltevo.bridetia.rest.bridetia.PhotoErrorType
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.main.face.repository.FaceDataRepository
import com.taltevo.rest.common.TrueOrFalseFlag
import com.tencent.mmkv.MMKV

class FaceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the "is_face_timeout" and "is_i_know" flags read by syncStatus, and receives the
     * cached "uploadIntro" text.
     */
    private val mmkv = MMKV.mmkvWithID("bridetia")

    /**
     * result
     */
    private val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * Each call to refresh() starts a new repository flow, because setting a LiveData value always
     * notifies even if the value is unchanged; switchMap then drops the previous flow's LiveData.
     */
    val result = refreshTrigger.switchMap {
        FaceDataRepository.listFacialRecognitionPhotoByUser(application).asLiveData()
    }

    /**
     * photoData
     */
    private val photoResponse = result.switchMap {
        // A failed Result returns a LiveData with no value, so every value derived from
        // photoResponse keeps what it last showed instead of being reset.
        val photoData = MutableLiveData<ListFacialRecognitionPhotoByUserResponse?>()
        if (it.isSuccess) {
            photoData.value = it.getOrNull()?.response
        }
        photoData
    }
    val error = photoResponse.map {
        var errorMsg = ""
        // Whatever errorType is, the result is the response's errorMsg when that is non-empty; a
        // null response or an empty message gives "".
        if (!it?.errorMsg.isNullOrEmpty()) {
            if (it?.errorType == PhotoErrorType.SUCCESS.code) {
                errorMsg = "" + (it?.errorMsg ?: errorMsg)
            } else if (it?.errorType == PhotoErrorType.PHOTO.code) {
                errorMsg = "" + (it?.errorMsg ?: errorMsg)
            } else if (it?.errorType == PhotoErrorType.DOOR.code) {
                errorMsg = "" + (it?.errorMsg ?: errorMsg)
            } else {
                errorMsg = "" + (it?.errorMsg ?: errorMsg)
            }
        }
        errorMsg
    }
    /**
     * Null responses and null lists become an empty list, so myPhoto only has to test for
     * emptiness.
     */
    private val myPhotoList = photoResponse.map { it?.listPhoto ?: emptyList() }
    /**
     * Example: a first photo whose syncStatus equals AUDITFAILED gives true, as do an empty list
     * or a null syncStatus; any other status gives false.
     */
    val ecardWarning = photoResponse.map {
        it?.listPhoto.isNullOrEmpty() || it?.listPhoto?.get(0)?.syncStatus == null || (it.listPhoto?.get(0)?.syncStatus
            ?: BridetiaPhotoStatus.AUDITFAILED.code) == BridetiaPhotoStatus.AUDITFAILED.code
    }
    private val myPhoto = myPhotoList.switchMap {
        val myPhoto = MutableLiveData<FaceRecognitionPhotoDTO?>()
        // With an empty list this emits null; a null first element emits nothing, so errorAvatar
        // keeps its previous URL.
        if (it.isEmpty()) {
            myPhoto.value = null
        } else if (it[0] != null) {
            myPhoto.value = it[0]
        }
        myPhoto
    }
    val errorAvatar = myPhoto.map {
        it?.imgUrl ?: ""
    }

    val photo: LiveData<FaceRecognitionPhotoDTO?> =
        Transformations.switchMap(myPhotoList, FaceViewModelSpecialInlinedSwitchMapClosure4())

    /**
     * Gives "" when there is no photo or it has no imgUrl.
     */
    val avatar = photo.map {
        it?.imgUrl ?: ""
    }

    val uploadTime: LiveData<String> =
        Transformations.switchMap(photo, FaceViewModelSpecialInlinedSwitchMapClosure5())

    val syncStatus = photoResponse.switchMap {
        // Starts at NOT_UPLOADED, so any case the branches below leave unassigned shows as not
        // uploaded. One example is a failed first photo with three or more photos in the list.
        val syncStatusData = MutableLiveData<Byte>(FaceSyncStatus.NOT_UPLOADED.code)
        if (it != null) {
            if (it.listPhoto?.isEmpty() == true || it?.listPhoto?.get(0)?.status == null) {
                syncStatusData.value = FaceSyncStatus.NOT_UPLOADED.code
            } else {
                // Face authorisation is checked only after at least one photo with a status
                // exists; a missing flag counts as not authorised.
                if (it.hasFaceAuth == null || it.hasFaceAuth != TrueOrFalseFlag.TRUE.code) {
                    syncStatusData.value = FaceSyncStatus.NOT_AUTH.code
                } else {
                    if (it.listPhoto?.get(0)?.status == BridetiaPhotoStatus.AUDITING.code) {
                        // MMKV's decodeBool returns false for a missing key, so an unset flag
                        // reports AUDITING.
                        if (mmkv?.decodeBool("is_face_timeout") == true) {
                            syncStatusData.value = FaceSyncStatus.TIMEOUT.code
                        } else {
                            syncStatusData.value = FaceSyncStatus.AUDITING.code
                        }
                    } else if (it.listPhoto?.get(0)?.status == BridetiaPhotoStatus.AUDITFAILED.code) {
                        if (it.listPhoto?.size == 1) {
                            syncStatusData.value = FaceSyncStatus.AUDIT_FAILURE_RETAKE.code
                        } else if (it.listPhoto?.size == 2 && it?.listPhoto?.get(1)?.status != null) {
                            if (it?.listPhoto?.get(1)?.status == BridetiaPhotoStatus.AUDITSUCCEESSED.code) {
                                if (mmkv?.decodeBool("is_i_know", false) == true) {
                                    syncStatusData.value = FaceSyncStatus.UPLOAD_SUCCEED.code
                                } else {
                                    syncStatusData.value = FaceSyncStatus.AUDIT_FAILURE.code
                                }
                            }
                        }
                    } else {
                        // The first status was confirmed non-null above, so listPhoto is non-null
                        // here; all other statuses pass through as raw bytes.
                        syncStatusData.value = it.listPhoto!![0].status
                    }
                }
            }
        } else {
            syncStatusData.value = FaceSyncStatus.NOT_UPLOADED.code
        }
        syncStatusData
    }

    val uploadIntro = photoResponse.switchMap {
        val data = MutableLiveData("")
        if (it != null) {
            // The intro is cached and emitted only when Utils.isNullString returns false;
            // otherwise the emitted value stays "".
            if (!Utils.isNullString(it.uploadIntro)) {
                mmkv?.encode("uploadIntro", it.uploadIntro)
                data.value = it.uploadIntro
            }
        }
        data
    }

    /**
     * community
     */
    val communityPhotoList: LiveData<List<FacialRecognitionPhotoByUserDTO>> =
        Transformations.switchMap(photoResponse, FaceViewModelSpecialInlinedSwitchMapClosure8())
    val syncFail: LiveData<Boolean> =
        Transformations.switchMap(photoResponse, FaceViewModelSpecialInlinedSwitchMapClosure9())

    /**
     * privacy Policy
     */
    private val getPrivacyPolicyTrigger = MutableLiveData<Boolean>()
    private val privacyPolicyResult = getPrivacyPolicyTrigger.switchMap {
        FaceDataRepository.getPrivatePolicy(application).asLiveData()
    }

    val privatePolicy = privacyPolicyResult.switchMap {
        val stringData = MutableLiveData("")
        if (it.isSuccess) {
            // A failure, or a success with a null response, yields "".
            stringData.value = it.getOrNull()?.response ?: ""
        }
        stringData
    }

    fun getPrivatePolicy() {
        getPrivacyPolicyTrigger.value = true
    }


    /**
     * The argument only becomes the trigger value; the result lambda ignores it, so either value
     * starts a fetch.
     */
    fun refresh(anyway: Boolean = false) {
        refreshTrigger.value = anyway
    }
}
