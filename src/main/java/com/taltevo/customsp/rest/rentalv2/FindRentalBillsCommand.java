package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Only pageAnchor can be read back here; resourceTypeId and scope are write-only.
 */
public class FindRentalBillsCommand {

    private Long pageAnchor;
    private Long resourceTypeId;
    private Byte scope;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
