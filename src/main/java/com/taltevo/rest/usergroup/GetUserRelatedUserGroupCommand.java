/*
 * Carries a query for the user groups related to one user, narrowed by namespace, community,
 * organization member status, organization user group type and a scene token. Each filter is a
 * nullable boxed value or String stored as given; how a null filter is read is up to the code that
 * handles the query.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

/**
 * <ul>
 *  <li>namespaceId: 域空间id</li>
 *  <li>communityId: 园区id</li>
 *  <li>userId: 用户id</li>
 *  <li>memberStatus: 成员状态，参考{@link  com.taltevo.rest.organization.OrganizationMemberStatus}</li>
 * </ul>
 */
public class GetUserRelatedUserGroupCommand {
    private Integer namespaceId;

    private Long communityId;

    private Long userId;

    // organization_member的状态
    private Byte memberStatus;

    // 组织用户组类型
    private Byte organizationUserGroupType;
    /**
     * Sits beside the explicit namespace and community ids; nothing here derives one from the
     * other or checks that they agree.
     */
    private String sceneToken;

    public Long getCommunityId() {
        return communityId;
    }

    public Byte getMemberStatus() {
        return memberStatus;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Byte getOrganizationUserGroupType() {
        return organizationUserGroupType;
    }

    public String getSceneToken() {
        return sceneToken;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setMemberStatus(Byte memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationUserGroupType(Byte organizationUserGroupType) {
        this.organizationUserGroupType = organizationUserGroupType;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
