/*
 * Holds the parameters for listing the fields of one or more device categories, together with an
 * owner id and a target id. Accessors store and return values unchanged, and toString delegates to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListDeviceCategoryFieldsCommand {
    /**
     * Several category ids can be passed at once. The list is kept by reference, not copied.
     */
    private List<Long> deviceCategoryIds;

    private Long ownerId;

    private Long targetId;

    public List<Long> getDeviceCategoryIds() {
        return deviceCategoryIds;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setDeviceCategoryIds(List<Long> deviceCategoryIds) {
        this.deviceCategoryIds = deviceCategoryIds;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
