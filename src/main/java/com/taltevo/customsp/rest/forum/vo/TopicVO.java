package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

public class TopicVO {

    private mgmark.M_TopicVO__description description;
    private mgmark.M_TopicVO__followCount followCount;
    private mgmark.M_TopicVO__followFlag followFlag;
    private mgmark.M_TopicVO__frontCoverUrl frontCoverUrl;
    private mgmark.M_TopicVO__id id;
    private Integer isFollow;
    private mgmark.M_TopicVO__name name;
    private mgmark.M_TopicVO__postsCount postsCount;
    private mgmark.M_TopicVO__topic topic;

    public mgmark.M_TopicVO__description getDescription() {
        return description;
    }

    public void setDescription(mgmark.M_TopicVO__description description) {
        this.description = description;
    }

    public mgmark.M_TopicVO__followCount getFollowCount() {
        return followCount;
    }

    public mgmark.M_TopicVO__followFlag getFollowFlag() {
        return followFlag;
    }

    public mgmark.M_TopicVO__frontCoverUrl getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public mgmark.M_TopicVO__id getId() {
        return id;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public mgmark.M_TopicVO__name getName() {
        return name;
    }

    public mgmark.M_TopicVO__postsCount getPostsCount() {
        return postsCount;
    }

    public mgmark.M_TopicVO__topic getTopic() {
        return topic;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
