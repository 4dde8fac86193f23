package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

public class OrganizationSimpleDTO {

    private String avatarUrl;
    private String communityAliasName;
    private Long communityId;
    private String communityName;
    private Byte communityType;
    private String displayName;
    private Long id;
    private Integer memberNum;
    /**
     * memberStatus is a raw Byte; the two OrganizationMemberStatus enums read 1 and 2 oppositely,
     * so pick the one that matches the source.
     */
    private Byte memberStatus;
    private String name;
    private Integer namespaceId;
    private String organizationExtraInfo;
    /**
     * userIsManage and workPlatformFlag are nullable Byte flags with no enum tied to them here.
     */
    private Byte userIsManage;
    private Byte workPlatformFlag;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCommunityAliasName() {
        return communityAliasName;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Long getId() {
        return id;
    }

    public Integer getMemberNum() {
        return memberNum;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getOrganizationExtraInfo() {
        return organizationExtraInfo;
    }

    public Byte getUserIsManage() {
        return userIsManage;
    }

    public Byte getWorkPlatformFlag() {
        return workPlatformFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
