/*
 * Carries a user group's id, name, owner and community scope and three separate group-type codes
 * as a plain mutable bean. Each type code is a nullable Byte set on its own, so nothing here keeps
 * the three consistent. toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.usergroup.dto;

import com.taltevo.util.StringHelper;

public class AuthUserGroupDTO {

    private Long communityId;

    private Long id;

    private String name;

    private Integer namespaceId;

    /**
     * orgUserGroupType is stored apart from spaceUserGroupType and userGroupType; reading one
     * tells a caller nothing about the others, and any of them may be null.
     */
    private Byte orgUserGroupType;

    private Long ownerId;

    private String ownerType;

    private Byte spaceUserGroupType;

    private Byte userGroupType;

    public Long getCommunityId() {
        return communityId;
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

    public Byte getOrgUserGroupType() {
        return orgUserGroupType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Byte getSpaceUserGroupType() {
        return spaceUserGroupType;
    }

    public Byte getUserGroupType() {
        return userGroupType;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrgUserGroupType(Byte orgUserGroupType) {
        this.orgUserGroupType = orgUserGroupType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setSpaceUserGroupType(Byte spaceUserGroupType) {
        this.spaceUserGroupType = spaceUserGroupType;
    }

    public void setUserGroupType(Byte userGroupType) {
        this.userGroupType = userGroupType;
    }

    /**
     * Because this delegates, a new field appears in the string form only as far as
     * StringHelper.toJsonString picks it up.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
