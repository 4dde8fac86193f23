package com.taltevo.customsp.rest.ui.forum;

import com.taltevo.util.StringHelper;

/**
 * Scope node with the same tree fields as TopicFilterDTO, plus sceneToken, targetTag and visible
 * region fields.
 */
public class TopicScopeDTO {

    private String avatar;
    private String avatarUrl;
    private String description;
    /**
     * forumId and parentId are separate Longs. This class links neither to another instance.
     */
    private Long forumId;
    private Long id;
    /**
     * Boxed Byte, so null and 0 remain distinct values.
     */
    private Byte leafFlag;
    private String name;
    private Long parentId;
    /**
     * sceneToken and targetTag are plain Strings stored as given. Nothing here checks their form.
     */
    private String sceneToken;
    private String targetTag;
    private Long visibleRegionId;
    private Byte visibleRegionType;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getForumId() {
        return forumId;
    }

    public void setForumId(Long forumId) {
        this.forumId = forumId;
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

    public String getSceneToken() {
        return sceneToken;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public String getTargetTag() {
        return targetTag;
    }

    public void setTargetTag(String targetTag) {
        this.targetTag = targetTag;
    }

    public Long getVisibleRegionId() {
        return visibleRegionId;
    }

    public Byte getVisibleRegionType() {
        return visibleRegionType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
