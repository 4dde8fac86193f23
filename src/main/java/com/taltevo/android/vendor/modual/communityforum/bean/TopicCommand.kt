package com.taltevo.android.vendor.modual.communityforum.bean

/**
 * Asks for one topic of a community.
 */
class TopicCommand(var topicId: Long?, var communityId: Long?, var appId: Long?)
