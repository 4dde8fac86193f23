/*
 * Carries a query for the privileges held by one user group member, scoped by namespace, community
 * and owner and filtered by a list of privilege type codes. It is a plain bean: setters store
 * values unchecked and getters hand them back unchanged.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * <ul>
 *  <li>namespaceId: 域空间id</li>
 *  <li>communityId: 园区id</li>
 *  <li>ownerType: 归属类型，参考{@link  com.taltevo.rest.organization.OwnerType}</li>
 *  <li>ownerId: 归属id</li>
 *  <li>memberId: 成员id，ownerType == noauth 时为 社区id，否则为 用户id</li>
 *  <li>privilegeTypes: 权限类型列表，{@link  com.taltevo.rest.usergroup.UserGroupPrivilegeType}</li>
 * </ul>
 */
public class ListUserGroupMemberPrivilegeCommand {
    private Integer namespaceId;

    private Long communityId;

    private String ownerType;

    private Long ownerId;

    /**
     * Set memberId together with ownerType, since the class doc ties what this id refers to to
     * that type.
     */
    private Long memberId;
    
    /**
     * Bytes here, whereas the add and delete privilege commands take their types as String lists,
     * so values have to be converted between the two forms when moving between these commands.
     */
    private List<Byte> privilegeTypes;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getMemberId() {
        return memberId;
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

    public List<Byte> getPrivilegeTypes() {
        return privilegeTypes;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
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

    public void setPrivilegeTypes(List<Byte> privilegeTypes) {
        this.privilegeTypes = privilegeTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
