/*
 * Shows the launchpad version of the common-address switch screen. It binds a fragment-scoped view
 * model, asks it for the user's related communities and visit records, and then lets the base
 * class load common addresses. List rows get a single space section header on top. There are two
 * ways to reach the all-communities screen: showAllCommunity swaps this screen out, while
 * onMoreClick stacks the new screen above it so that Back returns here.
 */
package com.taltevo.android.vendor.modual.address.ui.fragment.common

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.address.model.Section
import com.taltevo.android.vendor.modual.address.ui.fragment.all.LaunchpadSwitchAllCommunityFragment
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment
import com.taltevo.android.vendor.modual.address.viewmodel.common.LaunchpadSwitchCommonAddressViewModel
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel

class LaunchpadSwitchCommonAddressFragment : BaseSwitchCommonAddressFragment() {

    /**
     * A ViewModelProvider scoped to this fragment returns the same instance across configuration
     * changes. The casts in loadData depend on viewModel being this type.
     */
    override fun initViewModel(): BaseSwitchCommonAddressViewModel {
        return ViewModelProvider(this).get(LaunchpadSwitchCommonAddressViewModel::class.java)
    }

    override fun loadData() {
        (viewModel as LaunchpadSwitchCommonAddressViewModel).getUserRelatedCommunityRequest()
        (viewModel as LaunchpadSwitchCommonAddressViewModel).getUserVisitRequest()
        loadCommonAddress()
    }

    /**
     * A null or empty list still yields one row, the space header. Otherwise a list such as [a, b]
     * becomes [Section(space), a, b].
     */
    override fun buildSectionList(list: List<Any>?): ArrayList<Any> {
        val items: ArrayList<Any> = arrayListOf()
        // 加入段落
        items.add(Section(ModuleApplication.getString(R.string.space)))
        list?.let {
            items.addAll(it)
        }
        return items
    }

    override fun showAllCommunity() {
        val fragment = parentFragmentManager.fragmentFactory.instantiate(requireContext().classLoader,
            LaunchpadSwitchAllCommunityFragment::class.java.name) as LaunchpadSwitchAllCommunityFragment
        fragment.activityCallback = activityCallback

        // Replace removes this fragment from fl_content and is not put on the back stack, so Back
        // does not come back here. commitAllowingStateLoss lets it run even after state has been
        // saved.
        val tx = parentFragmentManager.beginTransaction()
        tx.replace(R.id.fl_content, fragment)
        tx.commitAllowingStateLoss()
    }

    override fun onMoreClick() {
        super.onMoreClick()
        val fragment = parentFragmentManager.fragmentFactory.instantiate(requireContext().classLoader,
            LaunchpadSwitchAllCommunityFragment::class.java.name) as LaunchpadSwitchAllCommunityFragment
        fragment.activityCallback = activityCallback

        val tx = parentFragmentManager.beginTransaction()
        // Hiding instead of replacing keeps this fragment and its list alive. The back-stack entry
        // reverses both the hide and the add when Back is pressed.
        tx.hide(this)
        tx.add(R.id.fl_content, fragment)
        tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        tx.addToBackStack(null)
        tx.commitAllowingStateLoss()
    }
}
