package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

/**
 * Getters only: contentUrl, forumId, subject and topicId cannot be assigned from code, and each
 * may be null.
 */
public class ForwardTopicDTO {

    private String contentUrl;
    private Long forumId;
    private String subject;
    private Long topicId;

    public String getContentUrl() {
        return contentUrl;
    }

    public Long getForumId() {
        return forumId;
    }

    public String getSubject() {
        return subject;
    }

    public Long getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
