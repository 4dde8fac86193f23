package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only: forumEntryId and tag are filled reflectively or stay null.
 */
public class PostListActionData {

    private Long forumEntryId;
    private String tag;

    public Long getForumEntryId() {
        return forumEntryId;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
