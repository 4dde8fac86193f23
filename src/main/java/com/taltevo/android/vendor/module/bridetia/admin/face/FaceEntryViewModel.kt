package com.taltevo.android.vendor.module.bridetia.admin.face

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneCommand
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneResponse
import com.taltevo.bridetia.rest.bridetia.FindUserByPhoneRestResponse
import com.taltevo.bridetia.rest.bridetia.face.SwitchPhotoAuditConfigCommand
import com.taltevo.rest.common.TrueOrFalseFlag

/** Face entry by the admin: the upload intro, the user found by phone, and the community's photo audit switch. */
class FaceEntryViewModel(application: Application) : AndroidViewModel(application) {

    private val refreshTrigger = MutableLiveData<Boolean>()
    private val phone = MutableLiveData<String>()
    private val configTrigger = MutableLiveData<Boolean>()

    /**
     * Every refresh call reloads the intro, whatever Boolean is set, since the value itself is
     * never read.
     */
    val uploadIntro: LiveData<String?> = refreshTrigger.switchMap {
        FaceEntryDataRepository.getUploadIntro(application).asLiveData()
    }.map { it.getOrNull()?.response }

    val findUserResult: LiveData<Result<FindUserByPhoneRestResponse>> = phone.switchMap {
        val cmd = FindUserByPhoneCommand().apply {
            this.phone = it
            ownerId = CommunityHelper.getCommunityId()
            // The owner type comes from the current community and falls back to the COMMUNITY code
            // when there is none.
            ownerType = CommunityHelper.getCurrent()?.type ?: BridetiaValueOwnerType.COMMUNITY.code
        }
        FaceEntryDataRepository.findUserByPhone(application, cmd).asLiveData()
    }

    /**
     * A failed or empty lookup gives a LiveData that never gets a value, so user observers are not
     * called for it.
     */
    val user: LiveData<FindUserByPhoneResponse> = findUserResult.switchMap { result ->
        MutableLiveData<FindUserByPhoneResponse>().also { data ->
            result.getOrNull()?.response?.let { data.value = it }
        }
    }

    /** Whether the community has its photo audit switched on. */
    val switch: LiveData<Boolean> = configTrigger.switchMap {
        val cmd = SwitchPhotoAuditConfigCommand().apply {
            ownerId = CommunityHelper.getCommunityId()
            ownerType = BridetiaValueOwnerType.COMMUNITY.code
        }
        FaceEntryDataRepository.getPhotoAuditConfig(application, cmd).asLiveData()
    }.map { it.getOrNull()?.response == TrueOrFalseFlag.TRUE.code }

    fun refresh(anyway: Boolean) {
        refreshTrigger.value = anyway
    }

    fun watch(phone: String) {
        // Setting the same phone again still starts a new lookup.
        this.phone.value = phone
    }

    fun getConfig(anyway: Boolean) {
        configTrigger.value = anyway
    }
}
