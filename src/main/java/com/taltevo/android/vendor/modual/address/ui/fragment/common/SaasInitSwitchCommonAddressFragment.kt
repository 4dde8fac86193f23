/*
 * Drives the SaaS-init switch screen, which lists both the enterprises and the communities tied to
 * the user. loadData asks the view model for organizations, communities and visit records, starts
 * the base common-address load and then sets the progress state to SUCCESS. buildSectionList
 * groups mixed rows into an enterprise block followed by a space block, each with its own header.
 * onMoreClick opens the all-communities screen on top of this one.
 */
package com.taltevo.android.vendor.modual.address.ui.fragment.common

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.model.Enterprise
import com.taltevo.android.vendor.modual.address.model.SUCCESS
import com.taltevo.android.vendor.modual.address.model.Section
import com.taltevo.android.vendor.modual.address.ui.fragment.all.SaasInitSwitchAllCommunityFragment
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment
import com.taltevo.android.vendor.modual.address.viewmodel.common.SaasInitSwitchCommonAddressViewModel
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel

class SaasInitSwitchCommonAddressFragment : BaseSwitchCommonAddressFragment() {
    override fun initViewModel(): BaseSwitchCommonAddressViewModel {
        return ViewModelProvider(this).get(SaasInitSwitchCommonAddressViewModel::class.java)
    }

    /**
     * These casts rely on viewModel being the instance that initViewModel created.
     */
    override fun loadData() {
        (viewModel as SaasInitSwitchCommonAddressViewModel).getUserRelatedOrganizationsRequest()
        (viewModel as SaasInitSwitchCommonAddressViewModel).getUserRelatedCommunityRequest()
        (viewModel as SaasInitSwitchCommonAddressViewModel).getUserVisitRequest()
        loadCommonAddress()

        (viewModel as SaasInitSwitchCommonAddressViewModel).updateUiProgressState(SUCCESS)
    }

    /**
     * Enterprises come first whatever the input order. For example, [c1, e1, c2] gives
     * [Section(enterprise), e1, Section(space), c1, c2]. A group with no items gets no header,
     * items of other types are dropped, and a null list yields an empty result.
     */
    override fun buildSectionList(list: List<Any>?): ArrayList<Any> {
        val items: ArrayList<Any> = arrayListOf()
        // 加入段落
        list?.filterIsInstance<Enterprise>()?.let {
            if (it.isNotEmpty()) {
                items.add(Section(ModuleApplication.getString(R.string.enterprise)))
                items.addAll(it)
            }
        }
        list?.filterIsInstance<Community>()?.let {
            if (it.isNotEmpty()) {
                items.add(Section(ModuleApplication.getString(R.string.space)))
                items.addAll(it)
            }
        }
        return items
    }

    override fun onMoreClick() {
        super.onMoreClick()
        val fragment = parentFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            SaasInitSwitchAllCommunityFragment::class.java.name
        ) as SaasInitSwitchAllCommunityFragment
        fragment.activityCallback = activityCallback

        // Hide plus add with addToBackStack keeps this fragment alive. Back then pops the
        // all-communities screen and shows this one again.
        val tx = parentFragmentManager.beginTransaction()
        tx.hide(this)
        tx.add(R.id.fl_content, fragment)
        tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        tx.addToBackStack(null)
        tx.commitAllowingStateLoss()
    }
}
