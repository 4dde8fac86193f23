/*
 * Carries the identifiers for reading one member of a space user group: namespace, community and
 * owner scope, a contact token, and member, user-auth member and user ids. The class only stores
 * them and does not say which must be set or which takes precedence.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

public class GetSpaceUserGroupMemberCommand{
    private Long communityId;
    private String contactToken;
    private String ownerType;
    // 空间id
    private Integer namespaceId;
    private Long ownerId;
    private Long memberId;
    private Long userAuthMemberId;
    /**
     * Holds the same eight fields as DeleteSpaceUserGroupMemberCommand, so its values can be
     * copied into a delete command one field to one field.
     */
    private Long userId;

    public Long getCommunityId() {
        return communityId;
    }

    public String getContactToken() {
        return contactToken;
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

    public Long getUserAuthMemberId() {
        return userAuthMemberId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContactToken(String contactToken) {
        this.contactToken = contactToken;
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

    public void setUserAuthMemberId(Long userAuthMemberId) {
        this.userAuthMemberId = userAuthMemberId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
