/*
 * Drives the activation screen for a Weigen door-access device. Each public call builds a command
 * and writes it into a trigger LiveData. switchMap then turns each new trigger value into a
 * repository request, and a second switchMap reduces the Result to a simple value for the UI.
 * There are three independent chains: activation gives a success flag, check gives the first
 * returned door, and static URL gives a notice link. Requests only run while the derived LiveData
 * has active observers.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.weigen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.weigen.BaseWeigenCommand
import com.taltevo.bridetia.rest.bridetia.weigen.CheckWeigenRestResponse
import com.taltevo.android.app.TaltevoApp
import com.taltevo.android.app.mmkv.UserInfoCache
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.vendor.module.bridetia.admin.active.weigen.repository.Bridetia500DataRepository
import com.taltevo.rest.StringRestResponse
import com.tencent.mmkv.MMKV

class Bridetia500ViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These enterprise defaults are set before init runs, and init may overwrite both fields.
     */
    internal var ownerId: Long? = WorkbenchHelper.getOrgId()
    internal var ownerType: Byte? = BridetiaValueOwnerType.ENTERPRISE.code
    init {
        // Restore the last selected owner scope (enterprise or community)
        val kv = MMKV.mmkvWithID("bridetia")
        val intValue: Int? = kv?.decodeInt("ac_owner_type", BridetiaValueOwnerType.ENTERPRISE.code.toInt())
        // A stored code that maps to neither scope takes the else branch and keeps the enterprise
        // defaults.
        when (BridetiaValueOwnerType.fromCode(intValue?.toByte())) {
            BridetiaValueOwnerType.ENTERPRISE -> {
                ownerId = WorkbenchHelper.getOrgId();
                ownerType = BridetiaValueOwnerType.ENTERPRISE.code;
            }
            BridetiaValueOwnerType.COMMUNITY -> {
                ownerId = CommunityHelper.getCommunityId();
                ownerType = BridetiaValueOwnerType.COMMUNITY.code;
            }
            else -> {}
        }
    }

    private val activeCommand = MutableLiveData<DoorAccessActivingV2Command>()
    /**
     * Each new command swaps in a fresh repository source, and the previous source stops being
     * observed.
     */
    val resp: LiveData<Result<StringRestResponse>> = activeCommand.switchMap { cmd ->
        Bridetia500DataRepository.activeWeigen(application, cmd).asLiveData()
    }
    /**
     * Gives true only for a successful call whose response text is exactly "success". A failure, a
     * null response or any other text gives false.
     */
    val result: LiveData<Boolean> = resp.switchMap {
        val isActiveSuccess = MutableLiveData(false)
        if (it.isSuccess) {
            val str = it.getOrNull()?.response ?: ""
            isActiveSuccess.value = str == "success"
        }
        return@switchMap isActiveSuccess
    }

    private val checkTrigger = MutableLiveData<BaseWeigenCommand>()
    /**
     * A single instance is reused for every check, so getDoorNo and getSn report the last values
     * sent. Before any check they fall back to 1 and 0.
     */
    private val checkCommand = BaseWeigenCommand()
    val checkResponse: LiveData<Result<CheckWeigenRestResponse>> = checkTrigger.switchMap { cmd ->
        Bridetia500DataRepository.checkWeigen(application, cmd).asLiveData()
    }
    val checkResult: LiveData<DoorAccessDTO?> = checkResponse.switchMap {
        val result = MutableLiveData<DoorAccessDTO?>(null)
        if (it.isSuccess) {
            // Only the first door is kept. An empty or missing door list gives null, the same as a
            // failed call.
            result.value = it.getOrNull()?.response?.doors?.firstOrNull()
        }
        return@switchMap result
    }

    private val staticUrlTrigger = MutableLiveData<Boolean>()
    /**
     * The refresh value is not used. Every call to getStaticUrl starts a new fetch.
     */
    private val staticUrlResponse = staticUrlTrigger.switchMap { refresh ->
        Bridetia500DataRepository.staticUrlWeigen(application).asLiveData()
    }
    val staticUrl: LiveData<String> = staticUrlResponse.switchMap {
        val result = MutableLiveData("")
        if (it.isSuccess) {
            // A failed call or a missing URL leaves the empty string.
            result.value = it.getOrNull()?.response?.activeNoticeUrl ?: ""
        }
        return@switchMap result
    }

    fun activeWeigen(
        hardwareId: String,
        name: String,
        desc: String?,
        address: String?,
        buildId: Long?,
        floorNum: String?,
        addressId: Long?,
        doorNo: Byte,
        status: Byte?
    ) {
        // Optional fields are assigned only when non-blank or non-null, so otherwise the command
        // keeps its own defaults. The name fills both name and displayName, and the owner scope
        // comes from the fields set in init.
        val cmd = DoorAccessActivingV2Command().apply {
            this.hardwareId = hardwareId
            ownerType = this@Bridetia500ViewModel.ownerType
            ownerId = this@Bridetia500ViewModel.ownerId
            this.name = name
            displayName = name
            if (!desc.isNullOrBlank()) this.description = desc
            if (!address.isNullOrBlank()) this.address = address
            buildId?.let { this.builidngId = buildId }
            if (!floorNum.isNullOrBlank()) this.floorNum = floorNum
            addressId?.let { this.addressId = addressId }
            namespaceId = TaltevoApp.getBaseConfig().namespace
            creatorUid = UserInfoCache.getUid()
            this.doorNo = doorNo
            status?.let { enterStatus = status }
        }
        activeCommand.value = cmd
    }

    fun checkWeigen(sn: Int, doorNo: Byte) {
        checkCommand.sn = sn
        checkCommand.doorNo = doorNo
        // The same mutated object is posted again. setValue still emits, so repeated checks each
        // trigger a new request.
        checkTrigger.value = checkCommand
    }

    fun getDoorNo(): Byte {
        return checkCommand.doorNo ?: 1
    }

    fun getSn(): Int {
        return checkCommand.sn ?: 0
    }

    fun getStaticUrl(refresh: Boolean = false) {
        staticUrlTrigger.value = refresh
    }
}
