package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

/**
 * Group view with a getter for every field and setters for most. clubType, descriptionType,
 * descriptionUrl, phoneNumber, scanDownloadUrl, scanJoinUrl and shareUrl have getters only, so
 * nothing in this class can assign them. Every field starts null.
 */
public class GroupDTO {

    private String alias;
    /**
     * avatar and avatarUrl are separate fields. Setting one leaves the other untouched.
     */
    private String avatar;
    private String avatarUrl;
    private Long categoryId;
    private String categoryName;
    private Byte clubType;
    /**
     * createTime is a mutable java.sql.Timestamp held by reference. Calling setTime on the
     * caller's object also changes what this DTO returns.
     */
    private Timestamp createTime;
    private Long creatorUid;
    private Long crowdId;
    private String description;
    private Byte descriptionType;
    private String descriptionUrl;
    private String discriminator;
    private Byte discussionGroupType;
    private String groupInfo;
    private Long id;
    /**
     * isNameEmptyBefore, memberOf, memberStatus and the flag fields are boxed Bytes that stay null
     * until set. Unboxing an unset one throws NullPointerException.
     */
    private Byte isNameEmptyBefore;
    private Integer joinPolicy;
    /**
     * memberCount is a boxed Long. A group whose count was never set reports null here, not 0.
     */
    private Long memberCount;
    /**
     * Both privilege lists are stored and returned by reference with no copy. Whoever else holds a
     * list sees every change made through it.
     */
    private List<Long> memberForumPrivileges;
    private List<Long> memberGroupPrivileges;
    private String memberNickName;
    private Byte memberOf;
    private Long memberRole;
    private Byte memberStatus;
    private Byte muteNotificationFlag;
    private String name;
    private Long orgId;
    private Long owningForumId;
    private String phoneNumber;
    private Byte phonePrivateFlag;
    private Byte privateFlag;
    private String scanDownloadUrl;
    private String scanJoinUrl;
    private String shareUrl;
    private String tag;
    /**
     * topMembers is also held by reference, so adding or removing entries through the getter
     * changes this DTO's list.
     */
    private List<GroupChatMember> topMembers;
    private Byte touristPostPolicy;

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Byte getClubType() {
        return clubType;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public Long getCrowdId() {
        return crowdId;
    }

    public String getDescription() {
        return description;
    }

    public Byte getDescriptionType() {
        return descriptionType;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getDiscriminator() {
        return discriminator;
    }

    public Byte getDiscussionGroupType() {
        return discussionGroupType;
    }

    public String getGroupInfo() {
        return groupInfo;
    }

    public Long getId() {
        return id;
    }

    public Byte getIsNameEmptyBefore() {
        return isNameEmptyBefore;
    }

    public Integer getJoinPolicy() {
        return joinPolicy;
    }

    public Long getMemberCount() {
        return memberCount;
    }

    public List<Long> getMemberForumPrivileges() {
        return memberForumPrivileges;
    }

    public List<Long> getMemberGroupPrivileges() {
        return memberGroupPrivileges;
    }

    public String getMemberNickName() {
        return memberNickName;
    }

    public Byte getMemberOf() {
        return memberOf;
    }

    public Long getMemberRole() {
        return memberRole;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public Byte getMuteNotificationFlag() {
        return muteNotificationFlag;
    }

    public String getName() {
        return name;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getOwningForumId() {
        return owningForumId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Byte getPhonePrivateFlag() {
        return phonePrivateFlag;
    }

    public Byte getPrivateFlag() {
        return privateFlag;
    }

    public String getScanDownloadUrl() {
        return scanDownloadUrl;
    }

    public String getScanJoinUrl() {
        return scanJoinUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTag() {
        return tag;
    }

    public List<GroupChatMember> getTopMembers() {
        return topMembers;
    }

    public Byte getTouristPostPolicy() {
        return touristPostPolicy;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public void setCrowdId(Long crowdId) {
        this.crowdId = crowdId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscriminator(String discriminator) {
        this.discriminator = discriminator;
    }

    public void setDiscussionGroupType(Byte discussionGroupType) {
        this.discussionGroupType = discussionGroupType;
    }

    public void setGroupInfo(String groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsNameEmptyBefore(Byte isNameEmptyBefore) {
        this.isNameEmptyBefore = isNameEmptyBefore;
    }

    public void setJoinPolicy(Integer joinPolicy) {
        this.joinPolicy = joinPolicy;
    }

    public void setMemberCount(Long memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Keeps the caller's list itself. Passing null makes the getter return null, not an empty
     * list.
     */
    public void setMemberForumPrivileges(List<Long> memberForumPrivileges) {
        this.memberForumPrivileges = memberForumPrivileges;
    }

    public void setMemberGroupPrivileges(List<Long> memberGroupPrivileges) {
        this.memberGroupPrivileges = memberGroupPrivileges;
    }

    public void setMemberNickName(String memberNickName) {
        this.memberNickName = memberNickName;
    }

    public void setMemberOf(Byte memberOf) {
        this.memberOf = memberOf;
    }

    public void setMemberRole(Long memberRole) {
        this.memberRole = memberRole;
    }

    public void setMemberStatus(Byte memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setMuteNotificationFlag(Byte muteNotificationFlag) {
        this.muteNotificationFlag = muteNotificationFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOwningForumId(Long owningForumId) {
        this.owningForumId = owningForumId;
    }

    public void setPhonePrivateFlag(Byte phonePrivateFlag) {
        this.phonePrivateFlag = phonePrivateFlag;
    }

    public void setPrivateFlag(Byte privateFlag) {
        this.privateFlag = privateFlag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Keeps the caller's list itself. Passing null makes getTopMembers return null rather than an
     * empty list.
     */
    public void setTopMembers(List<GroupChatMember> topMembers) {
        this.topMembers = topMembers;
    }

    public void setTouristPostPolicy(Byte touristPostPolicy) {
        this.touristPostPolicy = touristPostPolicy;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
