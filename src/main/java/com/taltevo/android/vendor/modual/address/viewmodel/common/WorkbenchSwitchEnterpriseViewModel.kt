package com.taltevo.android.vendor.modual.address.viewmodel.common

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.taltevo.android.vendor.modual.address.repository.AddressRepository
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel

/**
 * Enterprises of the workbench: the locally stored workbench addresses until the organizations
 * request answers, then the authenticated organizations.
 */
class WorkbenchSwitchEnterpriseViewModel(application: Application) : BaseSwitchCommonAddressViewModel(application) {

    /**
     * Nothing is read from local storage until loadWorkbenchAddressFromLocal sets this.
     */
    private val loadLocalCommand = MutableLiveData<Unit>()

    private val localEnterprises = loadLocalCommand.switchMap {
        AddressRepository.loadWorkbenchAddressFromLocal(application)
    }

    init {
        addDataSource(localEnterprises)
        addDataSource(userRelatedOrganizationsResult)
    }

    fun loadWorkbenchAddressFromLocal() {
        loadLocalCommand.value = Unit
    }

    override fun onCombineData() {
        // Once the organizations answer has a response it alone is shown; the local addresses only
        // fill in while it is missing or failed.
        if (userRelatedOrganizationsResult.value?.getOrNull()?.response != null) {
            addAuthenticatedOrganizations()
        } else {
            localEnterprises.value?.let { models.addAll(it) }
        }
    }

    override fun isAllRequestCompleted(): Boolean {
        // Only the organizations request is waited for; the local load has no completed bit here.
        return (stateCompleted and STATE_COMPLETED_USER_RELATED_ORGANIZATION) != 0
    }
}
