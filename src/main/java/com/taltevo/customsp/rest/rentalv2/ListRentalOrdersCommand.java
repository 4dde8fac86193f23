package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Anchor-paged order list, with pageAnchor as the only readable field. pageAnchor is a Long like
 * nextPageAnchor in ListRentalOrdersResponse, so a returned anchor can be passed straight back.
 */
public class ListRentalOrdersCommand {

    private Long resourceId;
    private Long resourceTypeId;
    private Integer pageSize;

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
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
