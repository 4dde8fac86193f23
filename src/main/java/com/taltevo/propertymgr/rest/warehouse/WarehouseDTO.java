package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

/**
 * Warehouse summary with its id and the owner it belongs to, given as owner type and owner id.
 */
public class WarehouseDTO {

    private Long id;
    private Integer name;
    private Long ownerId;
    private String ownerType;

    public Long getId() {
        return id;
    }

    public Integer getName() {
        return name;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
