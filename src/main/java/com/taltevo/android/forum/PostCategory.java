package com.taltevo.android.forum;

/**
 * Kinds of post the editor can write: a code, the name shown for it, the content category id the
 * editor is configured by (PostEditorConfigs) and the embedded app id it carries.
 */
public enum PostCategory {
    TOPIC((byte) 1, "话题", 1001L, 0L),
    BULLETIN((byte) 2, "公告", 1003L, 0L),
    USED_AND_RENTAL((byte) 3, "二手和租售", 1007L, 0L),
    /**
     * The embed app ids 29, 30 and 14 match FREE_STUFF, LOST_AND_FOUND and POLL in
     * PostEmbedViewType. An embed app id of 0 maps to NONE there.
     */
    FREE_STUFF((byte) 4, "免费物品", 1008L, 29L),
    LOST_AND_FOUND((byte) 5, "失物招领", 1009L, 30L),
    URGENT_NOTICE((byte) 6, "紧急通知", 1010L, 0L),
    VOTE((byte) 7, "投票", 1011L, 14L),
    /**
     * Content category ids must stay distinct, because fromContentCategory returns the first match
     * in declaration order.
     */
    FEEDBACK((byte) 8, "意见反馈", -1L, 0L),
    GENERAL((byte) 9, "帖子", -2L, 0L);

    private final byte code;
    private final String category;
    private final long contentCategoryId;
    private final long embedAppId;

    PostCategory(byte code, String category, long contentCategoryId, long embedAppId) {
        this.code = code;
        this.category = category;
        this.contentCategoryId = contentCategoryId;
        this.embedAppId = embedAppId;
    }

    /**
     * The category with this content category id, or null.
     */
    public static PostCategory fromContentCategory(long contentCategoryId) {
        // The scan covers all nine values. An id with no match, such as 1002, gives null, so
        // callers must check the result.
        for (PostCategory value : values()) {
            if (value.contentCategoryId == contentCategoryId) {
                return value;
            }
        }
        return null;
    }

    public byte getCode() {
        return code;
    }

    public String getCategory() {
        return category;
    }

    public long getContentCategoryId() {
        return contentCategoryId;
    }

    public long getEmbedAppId() {
        return embedAppId;
    }
}
