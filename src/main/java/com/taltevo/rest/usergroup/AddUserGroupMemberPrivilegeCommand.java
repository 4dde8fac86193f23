/*
 * Carries a request to grant authorization object types to one member of a user group, scoped by
 * namespace, community and owner and tagged with the operating user's id. It can be built empty
 * and filled through setters, or built in one step with the seven-argument constructor; both paths
 * leave the fields exactly as given.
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
 *  <li>userId：操作用户Id</li>
 *  <li>roleTypes: 添加的授权对象类型，参考{@link  com.taltevo.rest.usergroup.UserGroupPrivilegeType}</li>
 * </ul>
 */
public class AddUserGroupMemberPrivilegeCommand {

    private Integer namespaceId;

    private Long communityId;

    private String ownerType;

    private Long ownerId;

    private Long memberId;

    private Long userId;

    /**
     * Role types are Strings here, while ListUserGroupMemberPrivilegeCommand carries its privilege
     * types as Bytes, so the two lists cannot be passed to each other directly.
     */
    private List<String> roleTypes;

    /**
     * Declared explicitly because the seven-argument constructor below would otherwise remove the
     * implicit no-argument constructor that setter-based construction relies on.
     */
    public AddUserGroupMemberPrivilegeCommand() {
    }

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

    public List<String> getRoleTypes() {
        return roleTypes;
    }

    public Long getUserId() {
        return userId;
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

    public void setRoleTypes(List<String> roleTypes) {
        this.roleTypes = roleTypes;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

    /**
     * Assigns each argument straight to its field; roleTypes keeps the caller's list reference,
     * and null arguments are accepted for every field.
     */
    public AddUserGroupMemberPrivilegeCommand(Integer namespaceId, Long communityId, String ownerType, Long ownerId, Long memberId, Long userId, List<String> roleTypes) {
        this.namespaceId = namespaceId;
        this.communityId = communityId;
        this.ownerType = ownerType;
        this.ownerId = ownerId;
        this.memberId = memberId;
        this.userId = userId;
        this.roleTypes = roleTypes;
    }
}
