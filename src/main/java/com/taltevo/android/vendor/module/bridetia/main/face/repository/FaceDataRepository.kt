/*
 * Wraps the face-recognition REST requests in one stateless singleton object. Most methods build a
 * typed request from the Android context and an optional command, then hand it to the shared
 * execute helper, which returns a Flow of Result carrying the given response type. Photo upload
 * works differently: it returns a MutableLiveData and enqueues the request directly on
 * RestRequestManager, with a closure callback that receives that same live data. Callers observe
 * the live data instead of collecting a flow.
 */
package com.taltevo.android.vendor.module.bridetia.main.face.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.taltevo.bridetia.rest.bridetia.ByteRestResponse
import com.taltevo.bridetia.rest.bridetia.DeletePhotoByIdCommand
import com.taltevo.bridetia.rest.bridetia.DeletePhotoByIdRequest
import com.taltevo.bridetia.rest.bridetia.GetPrivatePolicyCommand
import com.taltevo.bridetia.rest.bridetia.GetPrivatePolicyRequest
import com.taltevo.bridetia.rest.bridetia.GetSyncFailedFacialAuthRequest
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserCommand
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRequest
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserRequest
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionPhotoByUserRestResponse
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoCommand
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRequest
import com.taltevo.bridetia.rest.bridetia.SetFacialRecognitionPhotoRestResponse
import com.taltevo.bridetia.rest.bridetia.SyncFailedFacialAuthCommand
import com.taltevo.bridetia.rest.bridetia.SyncFailedFacialAuthRequest
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.vendor.module.bridetia.util.execute
import com.taltevo.android.volley.vendor.impl.RestRequestManager
import com.taltevo.rest.RestResponseBase
import com.taltevo.rest.StringRestResponse

import kotlinx.coroutines.flow.Flow

object FaceDataRepository {
    fun listFacialRecognitionPhotoByUser(context: Context): Flow<Result<ListFacialRecognitionPhotoByUserRestResponse>> {
        val request = ListFacialRecognitionPhotoByUserRequest(context)
        // The explicit type argument fixes the Result payload type of the returned Flow.
        return execute<ListFacialRecognitionPhotoByUserRestResponse>(request)
    }

    fun listFacialRecognitionKeyByUser(
        context: Context,
        cmd: ListFacialRecognitionKeyByUserCommand
    ): Flow<Result<ListFacialRecognitionKeyByUserRestResponse>> =
        execute<ListFacialRecognitionKeyByUserRestResponse>(ListFacialRecognitionKeyByUserRequest(context, cmd))

    fun setFacialRecognitionPhoto(context: Context, cmd: SetFacialRecognitionPhotoCommand) =
        MutableLiveData<Result<SetFacialRecognitionPhotoRestResponse>>().apply {
            SetFacialRecognitionPhotoRequest(context, cmd).let { request ->
                request.restCallback = FaceDataRepositorySetFacialRecognitionPhotoClosure(this, context)
                // The repository object itself is passed to addRequest as the second argument.
                RestRequestManager.addRequest(request.call(), this@FaceDataRepository)
            }
        }

    fun deletePhotoById(context: Context, cmd: DeletePhotoByIdCommand): Flow<Result<ByteRestResponse>> =
        execute<ByteRestResponse>(DeletePhotoByIdRequest(context, cmd))

    fun syncFailedFacialAuth(context: Context, cmd: SyncFailedFacialAuthCommand): Flow<Result<RestResponseBase>> =
        execute<RestResponseBase>(SyncFailedFacialAuthRequest(context, cmd))

    /**
     * Takes the same command type as syncFailedFacialAuth, but sends a different request and
     * expects a ByteRestResponse.
     */
    fun getSyncFailedFacialAuthStatus(
        context: Context,
        cmd: SyncFailedFacialAuthCommand
    ): Flow<Result<ByteRestResponse>> =
        execute<ByteRestResponse>(GetSyncFailedFacialAuthRequest(context, cmd))

    fun getPrivatePolicy(context: Context): Flow<Result<StringRestResponse>> {
        val cmd = GetPrivatePolicyCommand().apply {
            // The namespace comes from the app base config, not from the caller.
            namespaceId = TaltevoApp.getBaseConfig().namespace
        }
        return execute<StringRestResponse>(GetPrivatePolicyRequest(context, cmd))
    }
}
