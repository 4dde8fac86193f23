package com.taltevo.bridetia.rest.bridetia.face;

import com.taltevo.util.StringHelper;

/**
 * Request body naming an owner by id and type; both are boxed, so either may be left null.
 */
public class SwitchPhotoAuditConfigCommand {

    private Long ownerId;
    private Byte ownerType;

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
