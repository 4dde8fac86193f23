package com.taltevo.android.vendor.modual.address.viewmodel.common

import android.app.Application
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel

/**
 * Common communities of the launchpad: authenticated communities, the nearby community and the
 * recently visited ones.
 */
class LaunchpadSwitchCommonAddressViewModel(application: Application) : BaseSwitchCommonAddressViewModel(application) {

    init {
        addDataSource(userRelatedCommunityResult)
        addDataSource(userVisitResult)
        addDataSource(nearbyMixCommunityResult)
    }

    /**
     * The order of these calls is the order of the groups in the list.
     */
    override fun onCombineData() {
        addAuthenticatedCommunities()
        addNearbyCommunity()
        addRecentlyVisitedCommunities()
    }

    override fun isAllRequestCompleted(): Boolean {
        // True only when the bits of all three requests are set in stateCompleted; any one missing
        // keeps it false.
        val all = STATE_COMPLETED_USER_RELATED_COMMUNITY or STATE_COMPLETED_USER_VISIT or STATE_COMPLETED_LOCATE
        return (stateCompleted and all) == all
    }
}
