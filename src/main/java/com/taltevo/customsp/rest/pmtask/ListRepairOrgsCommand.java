package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Write-only request. pageAnchor is an Integer here but a Long in ListTaskCategoriesCommand, so an
 * anchor carried from one to the other needs conversion.
 */
public class ListRepairOrgsCommand {

    private Long appId;
    private Integer namespaceId;
    private Long ownerId;
    private Byte ownerType;
    private Integer pageAnchor;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
