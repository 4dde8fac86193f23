package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class ListAttachmentsCommand {

    private Long ownerId;
    /**
     * pageAnchor and pageSize are independent boxed values. Neither has a default here.
     */
    private Long pageAnchor;
    private Integer pageSize;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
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
