/*
 * Carries a request to remove authorization object types from one group member, scoped by
 * namespace, community and owner. The roleTypes list and the isDeleteAll flag together choose
 * which types are removed.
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
 *  <li>roleTypes: 授权对象类型，参考{@link  com.taltevo.rest.usergroup.UserGroupPrivilegeType}</li>
 *  <li>memberId: 成员id，ownerType == noauth 时为 社区id，否则为 用户id</li>
 *  <li>isDeleteAll：是否全部删除，true 全部，false 除 roleType 外的删除</li>
 * </ul>
 */
public class DeleteUserGroupMemberPrivilegeCommand {

    private Integer namespaceId;

    private Long communityId;

    private String ownerType;

    private Long ownerId;

    private List<String> roleTypes;

    private Long memberId;

    /**
     * A Boolean rather than a boolean, so it can also be null, which neither of the two documented
     * cases covers; a caller building this command has to set it explicitly to get either case.
     */
    private Boolean isDeleteAll;

    public Long getCommunityId() {
        return communityId;
    }

    /**
     * The accessors are named getDeleteAll and setDeleteAll, so bean introspection sees the
     * property as deleteAll, not isDeleteAll.
     */
    public Boolean getDeleteAll() {
        return isDeleteAll;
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

    public List<String> getRoleTypes() {
        return roleTypes;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setDeleteAll(Boolean isDeleteAll) {
        this.isDeleteAll = isDeleteAll;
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

    public void setRoleTypes(List<String> roleTypes) {
        this.roleTypes = roleTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
