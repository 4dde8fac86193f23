package com.taltevo.android.vendor.modual.address.ui.fragment.all

import com.taltevo.android.vendor.modual.address.ui.fragment.all.base.BaseSwitchAllCommunityFragment

/**
 * All communities of the scene switcher's address switcher.
 */
class SceneSwitchAllCommunityFragment : BaseSwitchAllCommunityFragment()
