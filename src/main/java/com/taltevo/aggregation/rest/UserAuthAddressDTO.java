package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

/**
 * One address linked to the user. There are getters but no setters, so the fields can only be
 * filled by reflection, as a JSON parser writing fields does.
 */
public class UserAuthAddressDTO {

    private String avatarUrl;
    private String capitalPinyin;
    private String communityAliasName;
    private Long communityId;
    private String communityName;
    private Byte communityType;
    private String displayName;
    private Integer id;
    private Integer memberNum;
    private Byte memberStatus;
    private String name;
    private Integer namespaceId;
    private String organizationExtraInfo;
    /**
     * Held as a String, while UserAuthAddressType.fromCode takes a Byte, so the value must be
     * parsed before that lookup.
     */
    private String userAuthAddressType;
    /**
     * Like workPlatformFlag, a String rather than a boolean.
     */
    private String userIsManage;
    private String workPlatformFlag;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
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

    public Integer getId() {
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

    public String getUserAuthAddressType() {
        return userAuthAddressType;
    }

    public String getUserIsManage() {
        return userIsManage;
    }

    public String getWorkPlatformFlag() {
        return workPlatformFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
