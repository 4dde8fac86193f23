/*
 * Shows the scene version of the common-address switch screen. A fragment-scoped view model is
 * asked for the user's related addresses and visit records, and then the base class loads common
 * addresses. The list gets one space header ahead of all rows. showAllCommunity replaces this
 * screen with the scene all-communities screen, while onMoreClick pushes that screen above this
 * one on the back stack.
 */
package com.taltevo.android.vendor.modual.address.ui.fragment.common

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.address.model.Section
import com.taltevo.android.vendor.modual.address.ui.fragment.all.SceneSwitchAllCommunityFragment
import com.taltevo.android.vendor.modual.address.ui.fragment.common.base.BaseSwitchCommonAddressFragment
import com.taltevo.android.vendor.modual.address.viewmodel.common.SceneSwitchCommonAddressViewModel
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel

class SceneSwitchCommonAddressFragment : BaseSwitchCommonAddressFragment() {

    override fun initViewModel(): BaseSwitchCommonAddressViewModel {
        // Index syntax here is the same as get, and the instance survives configuration changes.
        return ViewModelProvider(this)[SceneSwitchCommonAddressViewModel::class.java]
    }

    override fun loadData() {
        (viewModel as SceneSwitchCommonAddressViewModel).getUserRelatedAddressRequest()
        (viewModel as SceneSwitchCommonAddressViewModel).getUserVisitRequest()
        loadCommonAddress()
    }

    /**
     * The header is added even for null input, so the result is never empty. For example, [x]
     * becomes [Section(space), x].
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
        val fragment = parentFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            SceneSwitchAllCommunityFragment::class.java.name
        ) as SceneSwitchAllCommunityFragment
        fragment.activityCallback = activityCallback

        val tx = parentFragmentManager.beginTransaction()
        // There is no addToBackStack, so once the transaction runs this screen is gone from
        // fl_content for good.
        tx.replace(R.id.fl_content, fragment)
        tx.commitAllowingStateLoss()
    }

    override fun onMoreClick() {
        super.onMoreClick()
        // The fragment is created through the manager's fragmentFactory, so any custom factory set
        // there is used. activityCallback is passed over as a plain field.
        val fragment = parentFragmentManager.fragmentFactory.instantiate(
            requireContext().classLoader,
            SceneSwitchAllCommunityFragment::class.java.name
        ) as SceneSwitchAllCommunityFragment
        fragment.activityCallback = activityCallback

        val tx = parentFragmentManager.beginTransaction()
        // This fragment stays attached but hidden. Popping the back stack undoes the hide and the
        // add together.
        tx.hide(this)
        tx.add(R.id.fl_content, fragment)
        tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        tx.addToBackStack(null)
        tx.commitAllowingStateLoss()
    }
}
