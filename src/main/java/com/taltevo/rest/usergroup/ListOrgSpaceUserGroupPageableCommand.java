/*
 * Carries one page request for listing an organization's space user groups: the required
 * namespace, community and owner type, an optional owner id and keyword filter, and an anchor with
 * a page size. The NotNull marks take effect only when a Bean Validation validator checks the
 * object; the setters themselves accept null freely.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ListOrgSpaceUserGroupPageableCommand{
    @NotNull
    private Long communityId;

    private String keywords;

    @NotNull
    private Integer namespaceId;

    private Long ownerId;

    // 企业、家庭
    @NotNull
    private String ownerType;
    // 分页锚点
    private Long pageAnchor;
    /**
     * pageAnchor and pageSize carry no NotNull mark, so both may arrive null; the response's
     * nextPageAnchor has the same Long type as pageAnchor.
     */
    private Integer pageSize;

    public Long getCommunityId() {
        return communityId;
    }

    public String getKeywords() {
        return keywords;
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

    public void setKeywords(String keywords) {
        this.keywords = keywords;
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
