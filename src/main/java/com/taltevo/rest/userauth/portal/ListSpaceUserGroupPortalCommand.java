/*
 * Requests the space user groups in a namespace, optionally narrowed by community and user;
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ListSpaceUserGroupPortalCommand {

    private Long communityId;
    @NotNull
    private Integer namespaceId;
    private Long userId;

    public Long getCommunityId() {
        return communityId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
