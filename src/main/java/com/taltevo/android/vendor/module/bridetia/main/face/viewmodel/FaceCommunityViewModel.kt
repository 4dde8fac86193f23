/*
 * Turns one user's face-recognition record into the values a screen shows: error text, the chosen
 * photo, its image URL and upload time, a sync status code, an upload intro and a sync-failure
 * flag. Assigning facialRecognitionPhotoByUserDTO stores the record and pushes it into
 * photoDtoSource, and every other LiveData here is derived from that source by map or switchMap.
 * Derived values are computed only while observed. syncStatus reads from the "bridetia" MMKV store
 * and uploadIntro writes to it.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaPhotoStatus
import com.taltevo.bridetia.rest.bridetia.FaceRecognitionPhotoDTO
import com.taltevo.bridetia.rest.bridetia.FaceSyncStatus
import com.taltevo.bridetia.rest.bridetia.FacialRecognitionPhotoByUserDTO
import com.taltevo.bridetia.rest.bridetia.PhotoSyncOperateCode
import com.taltevo.android.utils.DateUtils
import com.taltevo.android.utils.Utils
import com.taltevo.rest.common.TrueOrFalseFlag
import com.tencent.mmkv.MMKV
import timber.log.Timber

class FaceCommunityViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The store is declared nullable, and each use here guards against null.
     */
    val mmkv: MMKV? = MMKV.mmkvWithID("bridetia")
    private val photoDtoSource: MutableLiveData<FacialRecognitionPhotoByUserDTO> = MutableLiveData()
    private lateinit var currentPhotoDto: FacialRecognitionPhotoByUserDTO

    /**
     * The getter reads the lateinit backing field, so reading before the first assignment throws.
     * The setter must run on the main thread because it calls LiveData.setValue.
     */
    var facialRecognitionPhotoByUserDTO: FacialRecognitionPhotoByUserDTO
        get() = currentPhotoDto
        set(value) {
            currentPhotoDto = value
            photoDtoSource.value = value
        }
    /**
     * A null or empty errorMsg gives an empty string; otherwise every errorType branch yields the
     * message text unchanged.
     */
    val error: LiveData<String?> = photoDtoSource.map {
        var errorMsg = ""
        if (it?.errorMsg.isNullOrEmpty()) return@map errorMsg
        if (it?.errorType?.toInt() == 0) {
            errorMsg = "${it?.errorMsg}"
        } else if (it?.errorType?.toInt() == 1) {
            errorMsg = "${it?.errorMsg}"
        } else if (it?.errorType?.toInt() == 2) {
            errorMsg = "${it?.errorMsg}"
        } else if (it?.errorType?.toInt() == 3) {
            errorMsg = "${it?.errorMsg}"
        } else
            errorMsg = "${it?.errorMsg}"
        errorMsg
    }

    /**
     * With exactly two entries where the first failed audit and the second passed, the retake at
     * index 1 is shown. Otherwise index 0 is used, and a null or empty list gives null.
     */
    val photo: LiveData<FaceRecognitionPhotoDTO?> = photoDtoSource.map {
        it?.listPhoto ?: emptyList()
    }.switchMap {
        MutableLiveData<FaceRecognitionPhotoDTO?>(null).apply {
            if (!it.isNullOrEmpty()) {
                if (!(it.size == 2 && it[0] != null && it[0].status != null && it[0].status == BridetiaPhotoStatus.AUDITFAILED.code &&
                            it[1] != null && it[1].status != null && it[1].status == BridetiaPhotoStatus.AUDITSUCCEESSED.code)) {
                    Timber.i("${it[0]}")
                    value = it[0]
                } else value = it[1]
            }
        }
    }

    val avatar: LiveData<String> = photo.map {
        it?.imgUrl ?: ""
    }


    /**
     * Emits an empty string until a photo with a createTime arrives, then that time formatted by
     * DateUtils.changeDate2String3.
     */
    val uploadTime: LiveData<String?> = photo.switchMap { data ->
        MutableLiveData("")
                .apply {
                    data?.let {
                        if (it.createTime != null) {
                            value = DateUtils.changeDate2String3(data.createTime)
                        }
                    }
                }
    }

    /**
     * Starts at NOT_UPLOADED and keeps it when the list is empty or the first photo has no status.
     * Example: with hasFaceAuth TRUE, a first photo AUDITFAILED and a second AUDITSUCCEESSED, the
     * result is UPLOAD_SUCCEED if is_i_know is set, else AUDIT_FAILURE. A single AUDITFAILED photo
     * gives AUDIT_FAILURE_RETAKE, and combinations no branch matches keep the initial code.
     */
    val syncStatus: LiveData<Byte?> = photoDtoSource.switchMap {
        MutableLiveData<Byte?>(FaceSyncStatus.NOT_UPLOADED.code).apply {
            if (it != null && it.listPhoto != null && !it.listPhoto!!.isEmpty() && it.listPhoto!![0].status != null) {
                if (it.hasFaceAuth != null && it.hasFaceAuth == TrueOrFalseFlag.TRUE.code) {
//                     拍照过
                    if (it.listPhoto!![0].status == BridetiaPhotoStatus.AUDITING.code) {
//                         待审核
                        if (mmkv != null && mmkv.decodeBool("is_face_timeout")) {
//                             超时未采集
                            value = FaceSyncStatus.TIMEOUT.code
                        } else {
                            value = FaceSyncStatus.AUDITING.code
                        }
                    } else if (it.listPhoto!![0].status == BridetiaPhotoStatus.AUDITFAILED.code) {
//                         审核失败
                        if (it.listPhoto!!.size == 1) {
//                             审核失败，未重拍
                            value = FaceSyncStatus.AUDIT_FAILURE_RETAKE.code
                        } else {
//                             重新拍照过
                            if (it.listPhoto!!.size == 2 && it.listPhoto!![1].status != null) {
//                                 审核失败，重拍之后
                                if (it.listPhoto!![1].status == BridetiaPhotoStatus.AUDITSUCCEESSED.code) {
//                                     审核通过,展示重拍成功
                                    if (mmkv != null && mmkv.decodeBool("is_i_know", false)) {
//                                         重拍弹框提示重拍成功
                                        value = FaceSyncStatus.UPLOAD_SUCCEED.code
                                    } else {
                                        value = FaceSyncStatus.AUDIT_FAILURE.code
                                    }
                                }
                            }
                        }
                    } else {
                        // Any other first-photo status is passed through as the sync code itself.
                        value = it.listPhoto!![0].status
                    }
                } else {
                    // Photos without hasFaceAuth TRUE are reported as NOT_AUTH.
                    value = FaceSyncStatus.NOT_AUTH.code
                }
            } else {
//                未拍照过
                value = FaceSyncStatus.NOT_UPLOADED.code
            }
        }
    }

    /**
     * An intro that passes the Utils.isNullString check is also saved to MMKV under "uploadIntro"
     * each time it is emitted.
     */
    val uploadIntro: LiveData<String> = photoDtoSource.switchMap {
        MutableLiveData("").apply {
            if (it != null && !Utils.isNullString(it.uploadIntro)) {
                mmkv?.encode("uploadIntro", it.uploadIntro)
                value = it.uploadIntro
            }
        }
    }
    /**
     * True only when systemSyncResult maps to a known PhotoSyncOperateCode other than SUCCESS; a
     * null or unmapped code gives false.
     */
    val syncFail: LiveData<Boolean> = photoDtoSource.switchMap {
        MutableLiveData(false).apply {
            if (it != null && it.systemSyncResult != null) {
                if (PhotoSyncOperateCode.fromCode(it.systemSyncResult) != null
                        && PhotoSyncOperateCode.fromCode(it.systemSyncResult) != PhotoSyncOperateCode.SUCCESS) {
                    value = true
                }

            }
        }
    }

}
