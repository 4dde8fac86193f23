/*
 * Loads pages of door-access devices for the current owner, which is either the organization or
 * the community depending on a stored owner type. The owner is resolved once, at construction.
 * Each setCommand call pushes a new query into command. That query flows through result, which is
 * the repository request, and then into devices, which holds the unpacked door list. While devices
 * is being transformed, the next page anchor is captured so the caller can request the following
 * page.
 */
package com.taltevo.android.vendor.module.bridetia.admin.active.moredian.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO
import com.taltevo.bridetia.rest.bridetia.GetDoorAccessByHardwareIdRestResponse
import com.taltevo.bridetia.rest.bridetia.QueryDoorAccessAdminCommand
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.utils.Utils
import com.taltevo.android.vendor.module.bridetia.admin.active.moredian.repository.MoredianDataRepository
import com.tencent.mmkv.MMKV

class DevicesViewModel(application: Application): AndroidViewModel(application) {

    private var ownerId: Long? = WorkbenchHelper.getOrgId()
    private var ownerType: Byte? = null

    /**
     * The stored code defaults to ENTERPRISE. A missing or unknown code falls into the else
     * branch, which keeps the organization id set above.
     */
    init {
        ownerType = BridetiaValueOwnerType.ENTERPRISE.code
        val ownerTypeCode = MMKV.mmkvWithID("bridetia")?.decodeInt("ac_owner_type", BridetiaValueOwnerType.ENTERPRISE.code.toInt())
        val ac_owner_type: BridetiaValueOwnerType? = BridetiaValueOwnerType.fromCode(ownerTypeCode?.toByte())
        when (ac_owner_type) {
            BridetiaValueOwnerType.ENTERPRISE -> {
                ownerId = WorkbenchHelper.getOrgId()
                ownerType = BridetiaValueOwnerType.ENTERPRISE.code
            }
            BridetiaValueOwnerType.COMMUNITY -> {
                ownerId = CommunityHelper.getCommunityId()
                ownerType = BridetiaValueOwnerType.COMMUNITY.code
            }
            else -> {}
        }
    }

    private val pageAnchor: MutableLiveData<Long> = MutableLiveData()
    private val command: MutableLiveData<QueryDoorAccessAdminCommand> = MutableLiveData()
    private val nextPageAnchorLiveData: MutableLiveData<Long> = MutableLiveData()

    /**
     * switchMap drops the previous request's LiveData, so only the most recent command's response
     * reaches observers.
     */
    val result: LiveData<Result<GetDoorAccessByHardwareIdRestResponse>> = command.switchMap {
        MoredianDataRepository.searchDoorAccess(getApplication(), it).asLiveData<Result<GetDoorAccessByHardwareIdRestResponse>>()
    }

    /**
     * A failed result emits the empty list and leaves the stored anchor untouched. The anchor is
     * only recorded while devices has an active observer, because switchMap does not run
     * otherwise.
     */
    val devices: LiveData<List<DoorAccessDTO>> = result.switchMap {
        MutableLiveData<List<DoorAccessDTO>>(arrayListOf()).apply {
            if (it.isSuccess) {
                value = (it.getOrNull()?.response?.doors ?: emptyList()).toMutableList()
                nextPageAnchorLiveData.value = it.getOrNull()?.response?.nextPageAnchor
            }
        }
    }

    val nextPageAnchor: Long? get() = nextPageAnchorLiveData.value

    /**
     * This is true when the last setCommand carried a non-null anchor, meaning that query was for
     * a further page rather than the first.
     */
    val isLoadMore get() = pageAnchor.value != null

    /**
     * setCommand sets LiveData values, so it must be called on the main thread. The search field
     * is only set when Utils.isNullString rejects the keyword. Pages are fixed at 15 entries.
     */
    fun setCommand(pageAnchor: Long?, doorType: Byte, keyword: String) {
        this.pageAnchor.value = pageAnchor
        val cmd = QueryDoorAccessAdminCommand()
        cmd.pageAnchor = pageAnchor
        cmd.doorType = doorType
        if (!Utils.isNullString(keyword)) {
            cmd.search = keyword
        }
        cmd.ownerId = ownerId
        cmd.ownerType = ownerType
        cmd.pageSize = 15
        command.value = cmd
    }
}
