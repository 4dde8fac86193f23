package com.taltevo.android.vendor.modual.address.viewmodel.common

import android.app.Application
import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication
import com.taltevo.android.vendor.modual.address.SwitchAddressUtils
import com.taltevo.android.vendor.modual.address.model.Community
import com.taltevo.android.vendor.modual.address.viewmodel.common.base.BaseSwitchCommonAddressViewModel
import com.taltevo.rest.group.GroupMemberStatus

/**
 * Common addresses of the scene switcher: the communities of the user's authenticated enterprise
 * and family addresses, the nearby community and the recently visited ones.
 */
class SceneSwitchCommonAddressViewModel(application: Application) : BaseSwitchCommonAddressViewModel(application) {

    init {
        addDataSource(userRelatedAddressResult)
        addDataSource(userVisitResult)
        addDataSource(nearbyMixCommunityResult)
    }

    override fun onCombineData() {
        addAuthenticatedAddresses()
        addNearbyCommunity()
        addRecentlyVisitedCommunities()
    }

    /**
     * Each active enterprise or family authorization adds its community once.
     */
    private fun addAuthenticatedAddresses() {
        // No answer, a failed one or no address list adds nothing.
        val addresses = userRelatedAddressResult.value?.getOrNull()?.response?.address ?: return
        // Null entries are skipped and only ACTIVE members count; any one of them marks the user
        // as authenticated.
        addresses.filterNotNull()
            .filter { address -> address.memberStatus == GroupMemberStatus.ACTIVE.code.toByte() }
            .forEach { address ->
                authenticated = true
                val community = Community(SwitchAddressUtils.change2CommunityModel(address), ModuleApplication.getString(R.string.auth_succeed))
                // A community already in models is not added again, so several addresses in one
                // community give one item.
                if (!models.contains(community)) {
                    models.add(community)
                }
            }
    }

    override fun isAllRequestCompleted(): Boolean {
        // True only when the address, visit and locate bits are all set.
        val all = STATE_COMPLETED_USER_RELATED_ADDRESS or STATE_COMPLETED_USER_VISIT or STATE_COMPLETED_LOCATE
        return (stateCompleted and all) == all
    }
}
