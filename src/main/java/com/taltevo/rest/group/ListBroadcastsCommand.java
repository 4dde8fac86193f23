package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Paged request; pageAnchor and pageSize are boxed, so either stays null when never set.
 */
public class ListBroadcastsCommand {

    private Long ownerId;
    private String ownerType;
    private Long pageAnchor;
    private Integer pageSize;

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
