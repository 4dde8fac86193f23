/*
 * Carries a paged, optionally filtered query for members of space user groups within one community
 * and owner scope. The four scope fields are @NotNull, enforced only when a validator runs;
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ListSpaceUserGroupMemberPortalCommand {

    @NotNull
    private Long communityId;
    /**
     * Optional filter; null is allowed by the constraints.
     */
    private String keyword;
    @NotNull
    private Integer namespaceId;
    @NotNull
    private Long ownerId;
    @NotNull
    private String ownerType;
    /**
     * Long anchor and Integer size, both optional; unlike ListUserAuthMemberPortalCommand the
     * anchor is a Long, so values do not carry across the two without conversion.
     */
    private Long pageAnchor;
    private Integer pageSize;

    public Long getCommunityId() {
        return communityId;
    }

    public String getKeyword() {
        return keyword;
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

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
