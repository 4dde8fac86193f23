package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

/**
 * Paged request: pageSize and pageAnchor are boxed, so an unset value is null rather than 0, and
 * nothing here checks their range.
 */
public class ListCommentsCommand {
    private Integer pageSize;
    private String ownerToken;

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public String getOwnerToken() {
        return ownerToken;
    }

    public void setOwnerToken(String ownerToken) {
        this.ownerToken = ownerToken;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
