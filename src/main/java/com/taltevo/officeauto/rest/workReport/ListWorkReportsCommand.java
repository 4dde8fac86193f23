package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

/**
 * pageAnchor has a getter but no setter. The other fields can only be set.
 */
public class ListWorkReportsCommand {

    private Long moduleId;
    private Long ownerId;
    private String ownerType;
    private Long pageAnchor;

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
