package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * Paged listing. pageAnchor is the only readable field, and ListEnterpriseApplyEntryResponse
 * returns nextPageAnchor for the next call.
 */
public class ListEnterpriseApplyEntryCommand {

    private Long categoryId;
    private Long communityId;
    private Long leaseIssuerId;
    private Integer namespaceId;
    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setLeaseIssuerId(Long leaseIssuerId) {
        this.leaseIssuerId = leaseIssuerId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
