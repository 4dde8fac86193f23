package com.taltevo.android.vendor.modual.address.viewmodel.common

import android.app.Application
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel

/**
 * Common addresses of the SaaS start screen: authenticated enterprises and communities, the nearby
 * community and the recently visited ones.
 */
class SaasInitSwitchCommonAddressViewModel(application: Application) : BaseSwitchCommonAddressViewModel(application) {

    init {
        addDataSource(userRelatedOrganizationsResult)
        addDataSource(userRelatedCommunityResult)
        addDataSource(userVisitResult)
        addDataSource(nearbyMixCommunityResult)
    }

    /**
     * The order of these calls is the order of the groups: enterprises, communities, nearby,
     * recent.
     */
    override fun onCombineData() {
        addAuthenticatedOrganizations()
        addAuthenticatedCommunities()
        addNearbyCommunity()
        addRecentlyVisitedCommunities()
    }

    override fun isAllRequestCompleted(): Boolean {
        // All four requests must have their bits set in stateCompleted; the organizations request
        // counts here as well.
        val all = STATE_COMPLETED_USER_RELATED_ORGANIZATION or STATE_COMPLETED_USER_RELATED_COMMUNITY or
                STATE_COMPLETED_USER_VISIT or STATE_COMPLETED_LOCATE
        return (stateCompleted and all) == all
    }
}
