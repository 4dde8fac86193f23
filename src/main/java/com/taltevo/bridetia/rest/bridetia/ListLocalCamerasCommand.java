package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Setter-only owner scope for camera listing. Without getters, the values show only through
 * toString.
 */
public class ListLocalCamerasCommand {

    private Long ownerId;
    private Byte ownerType;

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
