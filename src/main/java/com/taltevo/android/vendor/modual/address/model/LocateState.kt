package com.taltevo.android.vendor.modual.address.model

/**
 * Progress of locating the nearby community.
 */
enum class LocateState {
    /**
     * Carried in NearbyMixCommunityResult next to the community, which may be null in any state.
     */
    Idle,
    Cancel,
    GoOpenGPS,
    ApiRequestCompleted
}
