/*
 * Provides the workbench enterprise switch screen. loadData reads workbench addresses stored
 * locally and then requests the user's organizations, skipping the base common-address load that
 * the other switch fragments call. List rows are prefixed by a single enterprise header.
 */
package com.taltevo.android.vendor.modual.address.ui.fragment.common

import androidx.lifecycle.ViewModelProvider

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.address.model.Section
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment
import com.taltevo.android.vendor.modual.address.viewmodel.common.WorkbenchSwitchEnterpriseViewModel
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel

class WorkbenchSwitchEnterpriseFragment : BaseSwitchCommonAddressFragment() {

    override fun initViewModel(): BaseSwitchCommonAddressViewModel {
        return ViewModelProvider(this).get(WorkbenchSwitchEnterpriseViewModel::class.java)
    }

    override fun loadData() {
        (viewModel as WorkbenchSwitchEnterpriseViewModel).loadWorkbenchAddressFromLocal()
        (viewModel as WorkbenchSwitchEnterpriseViewModel).getUserRelatedOrganizationsRequest()
    }

    /**
     * Input rows are not filtered by type, and a null list yields only the enterprise header.
     */
    override fun buildSectionList(list: List<Any>?): ArrayList<Any> {
        val items: ArrayList<Any> = arrayListOf()
        // 加入段落
        items.add(Section(ModuleApplication.getString(R.string.enterprise)))
        list?.let {
            items.addAll(it)
        }
        return items
    }

}
