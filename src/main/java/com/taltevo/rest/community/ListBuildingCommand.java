package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Only pageAnchor has a getter; communityId and namespaceId are write-only here and can be read
 * back only by reflection.
 */
public class ListBuildingCommand {

    private Long communityId;
    private Integer namespaceId;
    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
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
