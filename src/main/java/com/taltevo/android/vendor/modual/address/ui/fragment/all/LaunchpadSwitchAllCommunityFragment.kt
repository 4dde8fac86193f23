package com.taltevo.android.vendor.modual.address.ui.fragment.all

import com.taltevo.android.vendor.modual.address.ui.fragment.all.base.BaseSwitchAllCommunityFragment

/**
 * All communities of the launchpad's address switcher.
 */
class LaunchpadSwitchAllCommunityFragment : BaseSwitchAllCommunityFragment()
