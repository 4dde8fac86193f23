package com.taltevo.android.vendor.modual.address.model

/**
 * Result of the nearby community lookup: the locate state reached and the community found, if any.
 */
data class NearbyMixCommunityResult(val locateState: LocateState, val community: Community? = null)
