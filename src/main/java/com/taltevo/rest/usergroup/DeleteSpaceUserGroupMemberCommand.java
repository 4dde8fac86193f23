/*
 * Carries the identifiers for removing a member from a space user group: namespace, community and
 * owner scope plus a contact token and member, user-auth member and user ids. Nothing here says
 * which of these must be set or which takes precedence when several are; the class only stores
 * them.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

public class DeleteSpaceUserGroupMemberCommand{
    private Long communityId;
    private String contactToken;
    private Long memberId;
    private Integer namespaceId;
    private Long ownerId;
    private String ownerType;
    /**
     * Together with the other fields this gives exactly the eight fields of
     * GetSpaceUserGroupMemberCommand, so values can be copied between the two one field to one
     * field.
     */
    private Long userAuthMemberId;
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
