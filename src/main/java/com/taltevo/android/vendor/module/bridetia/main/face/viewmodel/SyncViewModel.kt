/*
 * Drives paged listing of face recognition keys and a check of failed photo syncs. setCommand
 * feeds command, whose switchMap calls FaceDataRepository.listFacialRecognitionKeyByUser and
 * exposes the Result in result, from which nextPageAnchor is derived. setSyncPhotoId feeds
 * syncPhotoId, which chains a status request into the syncOperate flag. The last two methods call
 * the repository directly and share no state with these chains.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import com.taltevo.bridetia.rest.bridetia.ByteRestResponse
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserCommand
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse
import com.taltevo.bridetia.rest.bridetia.PhotoSyncOperateCode
import com.taltevo.bridetia.rest.bridetia.SyncFailedFacialAuthCommand
import com.taltevo.android.vendor.module.bridetia.main.face.repository.FaceDataRepository
import com.taltevo.rest.RestResponseBase

class SyncViewModel constructor(application: Application) : AndroidViewModel(application) {

    private val command = MutableLiveData<ListFacialRecognitionKeyByUserCommand>()

    val result: LiveData<Result<ListFacialRecognitionKeyByUserRestResponse>> = Transformations.switchMap(command){ it ->
        FaceDataRepository.listFacialRecognitionKeyByUser(application, it).asLiveData()
    }

    /**
     * Emits null both for a failed call and for a successful response without an anchor, so the
     * two cases can't be told apart here.
     */
    val nextPageAnchor: LiveData<Long?> = Transformations.switchMap(result){
        val resultData: MutableLiveData<Long?> = MutableLiveData()
        resultData.value = null
        if (it.isSuccess){
            val result = it.getOrNull()
            resultData.value = result?.response?.nextPageAnchor
        }
        resultData
    }

    /**
     * Reads the last command set, not the last response, so right after setCommand with a null
     * pageAnchor it returns true before any data arrives.
     */
    fun isFirstPage(): Boolean {
        return command.value?.pageAnchor == null
    }

    fun setCommand(photoId: Long, syncStatus: Byte?, pageAnchor: Long?) {
        val command = ListFacialRecognitionKeyByUserCommand()
        // A photoId of 0 is treated as no photo filter and leaves the field unset.
        if (photoId != 0L) {
            command.photoId = photoId
        }
        if (syncStatus != null) {
            command.syncStatus = syncStatus
        }
        if (pageAnchor != null){
            command.pageAnchor = pageAnchor
        }
        this.command.value = command
    }

    internal val syncPhotoId: MutableLiveData<Long> = MutableLiveData()

    val syncOperate: LiveData<Boolean> = Transformations.switchMap(
        Transformations.switchMap(syncPhotoId){
            val command = SyncFailedFacialAuthCommand()
            command.photoId = it
            FaceDataRepository.getSyncFailedFacialAuthStatus(application, command).asLiveData()
        }
    ){ it ->
        val resultData: MutableLiveData<Boolean> = MutableLiveData()
        // False covers a failed call, a null result and any code other than SUCCESS. Only a
        // successful call whose response decodes to SUCCESS yields true.
        resultData.value = false
        if (it.isSuccess){
            val result = it.getOrNull()
            result?.let { byteResult ->
                if (PhotoSyncOperateCode.fromCode(byteResult.response) == PhotoSyncOperateCode.SUCCESS)
                    resultData.value = true
                else
                    resultData.value = false
            }
        }
        resultData
    }

    fun setSyncPhotoId(photoId: Long) {
        syncPhotoId.value = photoId
    }

    /**
     * Each call starts a new repository request and returns a new LiveData, independent of
     * syncPhotoId and syncOperate.
     */
    fun getSyncFailedFacialAuthStatus(context: Context, cmd: SyncFailedFacialAuthCommand): LiveData<Result<ByteRestResponse>> {
        return FaceDataRepository.getSyncFailedFacialAuthStatus(context, cmd).asLiveData()
    }

    fun syncFailedFacialAuth(context: Context, cmd: SyncFailedFacialAuthCommand): LiveData<Result<RestResponseBase>>{
        return FaceDataRepository.syncFailedFacialAuth(context, cmd).asLiveData()
    }

}
