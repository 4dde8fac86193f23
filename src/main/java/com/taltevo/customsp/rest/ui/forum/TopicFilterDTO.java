package com.taltevo.customsp.rest.ui.forum;

import com.taltevo.util.StringHelper;

/**
 * Filter node. parentId and leafFlag are plain stored values, and no check ties them together.
 */
public class TopicFilterDTO {

    /**
     * actionUrl, avatar and avatarUrl are independent strings. Setting one never derives another.
     */
    private String actionUrl;
    private String avatar;
    private String avatarUrl;
    /**
     * Boxed Byte flag, so null is distinct from 0.
     */
    private Byte defaultFlag;
    private String description;
    private Long forumId;
    private Long id;
    private Byte leafFlag;
    private String name;
    /**
     * Boxed Long, so it can be null rather than 0.
     */
    private Long parentId;

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Byte getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(Byte defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getForumId() {
        return forumId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Byte getLeafFlag() {
        return leafFlag;
    }

    public void setLeafFlag(Byte leafFlag) {
        this.leafFlag = leafFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
