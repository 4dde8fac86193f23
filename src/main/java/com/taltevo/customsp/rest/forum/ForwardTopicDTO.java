package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class ForwardTopicDTO {

    private String contentUrl;
    private mgmark.M_ForwardTopicDTO__forumId forumId;
    private CharSequence subject;
    private mgmark.M_ForwardTopicDTO__topicId topicId;

    public String getContentUrl() {
        return contentUrl;
    }

    public mgmark.M_ForwardTopicDTO__forumId getForumId() {
        return forumId;
    }

    public CharSequence getSubject() {
        return subject;
    }

    public mgmark.M_ForwardTopicDTO__topicId getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
