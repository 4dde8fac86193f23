package com.taltevo.android.vendor.modual.communityforum.bean

/**
 * Names the current community and forum app for the forum requests.
 */
class CommunityCommand(var communityId: Long?, var appId: Long?)
