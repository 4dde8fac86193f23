/*
 * Exposes the monitor screen's camera labels and exception-warning switch result as LiveData
 * driven by repository calls. The label owner is fixed once at construction from a persisted owner
 * type and falls back to the enterprise organisation. Setting a page anchor runs a label query for
 * that owner, and setting a status runs a warning switch request. Each result is unwrapped into a
 * plain list or string, and a failure yields an empty value.
 */
package com.taltevo.android.vendor.module.bridetia.admin.monitor.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.taltevo.bridetia.rest.bridetia.BridetiaCameraLabelDTO
import com.taltevo.bridetia.rest.bridetia.BridetiaValueOwnerType
import com.taltevo.bridetia.rest.bridetia.ListCameraLabelCommand
import com.taltevo.android.modual.address.standard.CommunityHelper
import com.taltevo.android.modual.workbench.WorkbenchHelper
import com.taltevo.android.vendor.module.bridetia.admin.monitor.repository.MonitorDataRepository
import com.tencent.mmkv.MMKV

class MonitorViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * Starts as the organisation id; init replaces it with the community id when the stored owner
     * type is COMMUNITY.
     */
    private var ownerId: Long? = WorkbenchHelper.getOrgId()

    private var ownerType: Byte? = null

    private val pageAnchor = MutableLiveData<Long?>()

    val labels: LiveData<List<BridetiaCameraLabelDTO>>

    init {
        val type = BridetiaValueOwnerType.ENTERPRISE
        ownerType = type.code
        // Reads the owner type from the "bridetia" MMKV store, defaulting to ENTERPRISE's code.
        // Any code that maps to neither case falls to else and keeps the enterprise values set
        // above.
        when (BridetiaValueOwnerType.fromCode(MMKV.mmkvWithID("bridetia")?.decodeInt("monitor_owner_type", BridetiaValueOwnerType.ENTERPRISE.code.toInt())?.toByte())) {
            BridetiaValueOwnerType.ENTERPRISE -> {
                ownerId = WorkbenchHelper.getOrgId()
                ownerType = type.code
            }

            BridetiaValueOwnerType.COMMUNITY -> {
                ownerId = CommunityHelper.getCommunityId()
                ownerType = BridetiaValueOwnerType.COMMUNITY.code
            }

            else -> {}
        }

        // Each anchor change starts a new query and stops observing the previous one. ownerId and
        // ownerType are read when the query is built, not captured once.
        labels = pageAnchor.switchMap {
            MonitorDataRepository.listLabels(application, ListCameraLabelCommand().apply {
                ownerId = this@MonitorViewModel.ownerId
                ownerType = this@MonitorViewModel.ownerType
                pageAnchor = it
            }).asLiveData()
        }.switchMap {
            // A success yields its DTO list, or an empty list when the response or dtos is null. A
            // failure leaves the initial empty list.
            MutableLiveData<List<BridetiaCameraLabelDTO>>(arrayListOf()).apply {
                 if (it.isSuccess) {
                     value = (it.getOrNull()?.response?.dtos ?: emptyList()).toMutableList()
                 }
             }
        }
    }

    internal val status = MutableLiveData<Byte?>()

    /**
     * Each status set sends a switch request; a success exposes the response string, and a failure
     * or null response exposes "".
     */
    val waringStatus = status.switchMap {
        MonitorDataRepository.switchExceptionWarning(application, it).asLiveData()
    }.switchMap {
        MutableLiveData("").apply {
            if (it.isSuccess) {
                value =  it.getOrNull()?.response ?: ""
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. Setting the same anchor twice still emits
     * and re-queries.
     */
    fun setPageAnchor(pageAnchor: Long?) {
        this.pageAnchor.value = pageAnchor
    }

    fun setStatus(status: Byte?) {
        this.status.value = status
    }
}
