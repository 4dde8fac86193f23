/*
 * Carries a paged query for user-auth member records within one community and owner scope,
 * optionally filtered by keyword and status. Scope fields are @NotNull, enforced only when a
 * validator runs; toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ListUserAuthMemberPortalCommand {

    @NotNull
    private Long communityId;
    private String keyword;
    @NotNull
    private Integer namespaceId;
    @NotNull
    private Long ownerId;
    @NotNull
    private String ownerType;
    /**
     * Integer here, whereas the space user group member command uses a Long anchor; both paging
     * fields may be null.
     */
    private Integer pageAnchor;
    private Integer pageSize;
    /**
     * Optional raw byte filter; validation leaves it free to be null, and no mapping to named
     * states happens in this class.
     */
    private Byte status;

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

    public Integer getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Byte getStatus() {
        return status;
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

    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
