package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

/**
 * Topic summary. Only id, name, description, isFollow and followCount have setters. topicId,
 * topicName and topic are separate fields, so setting id or name leaves them as they were.
 */
public class TopicVO {

    private String description;
    private Integer followCount;
    /**
     * followFlag and isFollow are independent fields, and setIsFollow does not touch followFlag.
     */
    private Integer followFlag;
    private String frontCoverUrl;
    private Long id;
    private Integer isFollow;
    private String name;
    private Integer postsCount;
    private String topic;
    private Long topicId;
    private String topicName;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getFollowCount() {
        return followCount;
    }

    public Integer getFollowFlag() {
        return followFlag;
    }

    public String getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPostsCount() {
        return postsCount;
    }

    public String getTopic() {
        return topic;
    }

    public Long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setFollowCount(Integer followCount) {
        this.followCount = followCount;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
