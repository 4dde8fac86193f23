package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class GetServiceAllianceCommand {

    private String ownerType;
    private Long ownerId;
    /**
     * type is a Long here, while several other type fields in this package are Byte.
     */
    private Long type;

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setType(Long type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
