package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class UserAuthAddressDTO {

    private String avatarUrl;
    private String capitalPinyin;
    private String communityAliasName;
    private String communityId;
    private String communityName;
    private String communityType;
    private String displayName;
    private Integer id;
    private Integer memberNum;
    private String memberStatus;
    private String name;
    private String namespaceId;
    private mgmark.M_UserAuthAddressDTO__organizationExtraInfo organizationExtraInfo;
    private String userAuthAddressType;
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

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunityType() {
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

    public String getMemberStatus() {
        return memberStatus;
    }

    public String getName() {
        return name;
    }

    public String getNamespaceId() {
        return namespaceId;
    }

    public mgmark.M_UserAuthAddressDTO__organizationExtraInfo getOrganizationExtraInfo() {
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
