package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so fields are filled reflectively. type is a boxed Byte with no enum check here;
 * null means absent.
 */
public class HackerStudioActionData {

    private Long categoryId;
    private Long forumId;
    private Long parentId;
    private String tag;
    private Byte type;

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getTag() {
        return tag;
    }

    public Byte getType() {
        return type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
