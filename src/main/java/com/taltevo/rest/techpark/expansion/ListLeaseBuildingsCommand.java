package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * Unlike the other paged commands, pageAnchor has no getter here. It can be set but not read back
 * through this class.
 */
public class ListLeaseBuildingsCommand {

    private Long categoryId;
    private Long communityId;
    private Integer namespaceId;
    private Long pageAnchor;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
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
