/*
 * Shared keys and codes for the community forum screens. The strings are the Intent extra and
 * route parameter names that the activities below write and read. The numbers are request codes,
 * limits and status values sent to or compared with server data. Several groups reuse the same
 * small integers, for example 1 and 2 under both the topic sort and the poll choice constants. A
 * value can therefore be read correctly only through the constant group it belongs to.
 */
package com.taltevo.android.vendor.modual.communityforum

object ForumConstants {
    /**
     * The extra key string is not the constant name: ForumDetailActivity writes and reads the
     * title under "displayName".
     */
    const val KEY_TITLE = "displayName"
    const val POST_TYPE = "postType"
    const val POST_ID = "postId"
    const val APP_ID = "appId"
    const val ADD_TYPE = "addType"
    const val OWNTOKEN = "ownToken"
    /**
     * Publish is 2 and save-draft is 1, so they cannot be tested as a true/false flag.
     */
    const val POST_PUBLISH = 2
    const val POST_SAVE_DRAFT = 1
    const val REQUEST_CODE_CAMERA = 0
    const val REQUEST_CODE_ZLCAMERA = 1
    const val REQUEST_CODE_ALBUM = 2
    const val TRUE = 1
    const val FALSE = 0
    const val UPDATE_IMAGE_NUM = 9
    const val DYNAMIC_CONTENT_MAX_NUM = 1000
    const val VOTE_CONTENT_MAX_NUM = 1000
    const val VOTE_TITLE_MAX_NUM = 32
    const val VOTE_SELECT_SINGLE = 1
    const val VOTE_SELECT_MULTIPLE = 2
    const val VOTE_ITEM_MAX_NUM = 99
    const val VOTE_ITEM_MIN_NUM = 2
    const val PAGE_SIZE = 20

    const val VOTE_ITEM_TEXT_NUM = 32
    const val ATTACH_CAMERA = 0
    const val ATTACH_AUDIO = 1
    const val ATTACH_ALBUM = 2
    const val REQUEST_CODE_CHOOSE_TOPIC = 1001
    const val MODULE_ID = 288600L
    const val FORUM_PREVIEW_DTO = "forumPreviewDTO"
    const val POLL_SINGLE_CHOOSE = 1
    const val POLL_MULTI_CHOOSE = 2

    const val LIST_ITEM_IMG_GAP_DP = 4
    const val LIST_ITEM_TEXT_LIMIT_LINE = 4
    const val IS_INPUT_COMMENT = "isInputComment"
    const val TOPIC_DETAIL_HEAD_LINE_NUM = 3
    const val TOPIC_VO = "topicVO"
    const val TOPIC_ID = "topicId"
    const val TOPIC_TYPE = "topicType"
    /**
     * TOPIC_HOTTEST/TOPIC_NEWEST and TOPIC_SHORT_HOT/TOPIC_SHORT_RECENT give 1 and 2 opposite
     * meanings, so code must use the set that matches the field it sets.
     */
    const val TOPIC_HOTTEST = 2
    const val TOPIC_NEWEST = 1
    const val TOPIC_SHORT_HOT = 1
    const val TOPIC_SHORT_RECENT = 2
    const val TOPIC_MY_FOLLOW = 3
    const val ERROR_CODE_TOPIC_IS_CLOSED = 2004
    //需要审核的帖子状态
    const val NEED_REVIEW = 2
    //不需审核的帖子状态
    const val NOT_NEED_REVIEW = 1
    //拒绝所有人
    const val NOT_ALLOW_ANYONE = 3
    //允许认证用户和管理员可回复
    const val ALLOW_VERIFIED_USER = 2
    //允许登录用户可回复
    const val ALLOW_REGISTERED_USER = 1
    /**
     * Post lifecycle values: 0 draft, 1 in review, 2 approved, -1 deleted. Negative values are
     * valid here.
     */
    const val DRAFT = 0
    const val IN_REVIEW = 1
    //审核通过
    const val NORMAL = 2
    //已删除
    const val DELETED = -1
}
