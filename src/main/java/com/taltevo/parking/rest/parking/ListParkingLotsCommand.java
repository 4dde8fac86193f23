package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Lists lots for an owner, named by the pair ownerType and ownerId.
 */
public class ListParkingLotsCommand {

    private Long ownerId;
    private String ownerType;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
