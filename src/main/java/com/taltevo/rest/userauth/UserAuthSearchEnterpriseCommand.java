package com.taltevo.rest.userauth;

import com.taltevo.util.StringHelper;

/**
 * Search request. communityId, namespaceId and pageSize can only be set here, while keyword and
 * pageAnchor can also be read back.
 */
public class UserAuthSearchEnterpriseCommand {

    private Long communityId;
    private String keyword;
    private Integer namespaceId;
    private Long pageAnchor;
    private Integer pageSize;

    public String getKeyword() {
        return keyword;
    }

    public Long getPageAnchor() {
        return pageAnchor;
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

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        // Fields left null do not appear in this JSON.
        return StringHelper.toJsonString(this);
    }
}
