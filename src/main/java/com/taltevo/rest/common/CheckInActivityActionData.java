package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * categoryId and wechatSignup have setters but no getters, so once set they can be read back only
 * by reflection. The other three ids are readable.
 */
public class CheckInActivityActionData {

    private Long activityId;
    private Long categoryId;
    private Long forumId;
    private Long topicId;
    private String wechatSignup;

    public Long getActivityId() {
        return activityId;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public void setWechatSignup(String wechatSignup) {
        this.wechatSignup = wechatSignup;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
