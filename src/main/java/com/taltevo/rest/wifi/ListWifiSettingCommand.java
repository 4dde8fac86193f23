package com.taltevo.rest.wifi;

import com.taltevo.util.StringHelper;

/**
 * Every field is write-only, and null fields are omitted from toString's JSON.
 */
public class ListWifiSettingCommand {

    private Long ownerId;
    private String ownerType;
    private Long pageAnchor;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
