package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Filter for a paged listing. namespaceId is Integer, while the other ids are Long. pageSize is
 * boxed, so null stays distinct from 0.
 */
public class ListActivitiesByNamespaceIdAndTagCommand {

    private Long categoryId;
    private Long communityId;
    private Integer namespaceId;
    private Long pageAnchor;
    private Integer pageSize;
    private String tag;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    /**
     * pageAnchor is the only readable field here; the filters can only be set.
     */
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
