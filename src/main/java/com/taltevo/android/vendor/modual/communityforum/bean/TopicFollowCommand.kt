package com.taltevo.android.vendor.modual.communityforum.bean

/**
 * Follows or unfollows one topic of a community.
 */
class TopicFollowCommand(var topicId: Long?, var communityId: Long?, var appId: Long?)
