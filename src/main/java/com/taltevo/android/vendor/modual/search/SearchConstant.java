/*
 * Shared string key names for search parameters: the keyword, content type, current community,
 * data tag name, home layout id and the group id of a post.
 */
package com.taltevo.android.vendor.modual.search;

public interface SearchConstant {

    /**
     * 搜索关键字
     */
    String KEY_KEYWORD = "keyword";

    /**
     * 内容类型
     */
    String KEY_CONTENT_TYPE = "contentType";

    /**
     * 当前所在项目
     */
    String KEY_COMMUNITY_ID = "communityId";

    /**
     * 当前所在数据标签
     */
    String KEY_TYPE_NAME = "typeName";

    /**
     * 主页布局ID
     */
    String KEY_LAYOUT_ID = "layoutId";

    /**
     * 帖子所在圈ID
     */
    String KEY_GROUP_ID = "groupId";

}
