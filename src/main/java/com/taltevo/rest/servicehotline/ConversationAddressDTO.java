package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class ConversationAddressDTO {

    private Long addressId;
    private Long organizationId;
    private Long ownerId;
    private Byte type;

    public Long getAddressId() {
        return addressId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Byte getType() {
        return type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
