/*
 * Deletes a photo by id and exposes the server's byte result as LiveData. deletePhoto sets the id,
 * and the first switchMap turns it into a repository request. The second switchMap unwraps each
 * Result into a Byte.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.ByteRestResponse
import com.taltevo.bridetia.rest.bridetia.DeletePhotoByIdCommand
import com.taltevo.android.vendor.module.bridetia.main.face.repository.FaceDataRepository

class DeletePhotoViewModel(application: Application) : AndroidViewModel(application) {

    private val photoId = MutableLiveData<Long?>()

    val deleteResult: LiveData<Byte?> = photoId.switchMap { photoId ->
        FaceDataRepository.deletePhotoById(application, DeletePhotoByIdCommand().also {
            it.photoId = photoId
        }).asLiveData()
    }.switchMap {
        // Each result starts as null, so a failed call or a missing response leaves deleteResult
        // null.
        val data = MutableLiveData<Byte?>(null)
        if (it.isSuccess) {
            val response = it.getOrNull() as ByteRestResponse?
            data.value = response?.response
        }
        data
    }

    fun deletePhoto(photoId: Long?) {
        this.photoId.value = photoId
    }

}
