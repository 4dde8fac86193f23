package com.taltevo.android.vendor.modual.communityforum.bean

/**
 * Asks for the hot (and recently used) topics of a community.
 */
class TopicHotCommand(var communityId: Long?, var appId: Long?)
