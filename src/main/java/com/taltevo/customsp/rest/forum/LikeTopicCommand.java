package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * Same shape as CancelLikeTopicCommand; forumId and topicId are boxed and null until set.
 */
public class LikeTopicCommand {
    private Long forumId;
    private Long topicId;

    public Long getForumId() {
        return forumId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }


    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
