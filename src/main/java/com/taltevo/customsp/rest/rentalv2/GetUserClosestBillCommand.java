package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Request scoped by resource type only. It is set-only.
 */
public class GetUserClosestBillCommand {

    private Long resourceTypeId;

    public void setResourceTypeId(Long resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
