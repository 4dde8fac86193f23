package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only: forumId and topicId are filled reflectively or stay null.
 */
public class PostDetailActionData {

    private Long forumId;
    private Long topicId;

    public Long getForumId() {
        return forumId;
    }

    public Long getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
