package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Write-only request. ownerType is a Byte here but a String in GetOrderDetailsCommand and
 * CreateOrderDetailsCommand, so the same owner needs converting between them.
 */
public class GetRepairOrgConfigCommand {

    private Long appId;
    private Integer namespaceId;
    private Long ownerId;
    private Byte ownerType;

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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
