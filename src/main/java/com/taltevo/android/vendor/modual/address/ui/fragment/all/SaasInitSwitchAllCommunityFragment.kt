package com.taltevo.android.vendor.modual.address.ui.fragment.all

import com.taltevo.android.vendor.modual.address.ui.fragment.all.base.BaseSwitchAllCommunityFragment

/**
 * All communities of the SaaS start screen's address switcher.
 */
class SaasInitSwitchAllCommunityFragment : BaseSwitchAllCommunityFragment()
