package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so all nine fields are filled reflectively and any may be null. namespaceId is an
 * Integer while id is a Long; authenticationStatus and communityType are raw Bytes with no enum
 * check.
 */
public class CommunityInfoDTO {

    private String aliasName;
    private Byte authenticationStatus;
    private String backgroundImgUrl;
    private String capitalPinyin;
    private Byte communityType;
    private String fullPinyin;
    private Long id;
    private String name;
    private Integer namespaceId;

    public String getAliasName() {
        return aliasName;
    }

    public Byte getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getBackgroundImgUrl() {
        return backgroundImgUrl;
    }

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public String getFullPinyin() {
        return fullPinyin;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
