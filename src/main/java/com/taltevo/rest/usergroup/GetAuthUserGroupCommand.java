/*
 * Carries the filter for looking up user groups: namespace, community, owner type and id, and a
 * group type byte. Every field is optional as far as this class goes; unset ones stay null and
 * nothing here gives them defaults.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

public class GetAuthUserGroupCommand {
    // 空间Id
    private Integer namespaceId;
    private Long communityId;
    //企业、家庭
    private String ownerType;
    private Long ownerId;
    // 组类型
    private Byte userGroupType;

    public Long getCommunityId() {
        return communityId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Byte getUserGroupType() {
        return userGroupType;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    /**
     * Stores the group type as a Byte code; the values it may take are not defined in this class.
     */
    public void setUserGroupType(Byte userGroupType) {
        this.userGroupType = userGroupType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
