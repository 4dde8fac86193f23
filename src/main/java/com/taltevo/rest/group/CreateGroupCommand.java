package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Write-only command: every field has a setter but no getter here, and anything left unset stays
 * null. No setter validates or converts its value.
 */
public class CreateGroupCommand {

    private String avatar;
    private Long categoryId;
    /**
     * clubType is a raw Byte. ClubType.fromCode would give null for anything but 1 or 2, but this
     * field accepts any byte.
     */
    private Byte clubType;
    private Long communityId;
    private Long crowdId;
    private String description;
    private Byte descriptionType;
    private Byte discussionGroupType;
    /**
     * joinPolicy is an Integer, not a Byte like the other codes here. Unboxing it while unset
     * throws NullPointerException.
     */
    private Integer joinPolicy;
    private String name;
    private Integer namespaceId;
    private String phoneNumber;
    private Byte postFlag;
    private Byte privateFlag;
    private String tag;
    private Byte touristPostPolicy;
    /**
     * visibilityScope/visibilityScopeId and visibleRegionType/visibleRegionId are set
     * independently. Nothing here keeps either pair consistent.
     */
    private Byte visibilityScope;
    private Long visibilityScopeId;
    private Long visibleRegionId;
    private Byte visibleRegionType;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setClubType(Byte clubType) {
        this.clubType = clubType;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setCrowdId(Long crowdId) {
        this.crowdId = crowdId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionType(Byte descriptionType) {
        this.descriptionType = descriptionType;
    }

    public void setDiscussionGroupType(Byte discussionGroupType) {
        this.discussionGroupType = discussionGroupType;
    }

    public void setJoinPolicy(Integer joinPolicy) {
        this.joinPolicy = joinPolicy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostFlag(Byte postFlag) {
        this.postFlag = postFlag;
    }

    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTouristPostPolicy(Byte touristPostPolicy) {
        this.touristPostPolicy = touristPostPolicy;
    }

    public void setVisibilityScope(Byte visibilityScope) {
        this.visibilityScope = visibilityScope;
    }

    public void setVisibilityScopeId(Long visibilityScopeId) {
        this.visibilityScopeId = visibilityScopeId;
    }

    public void setVisibleRegionId(Long visibleRegionId) {
        this.visibleRegionId = visibleRegionId;
    }

    public void setVisibleRegionType(Byte visibleRegionType) {
        this.visibleRegionType = visibleRegionType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
