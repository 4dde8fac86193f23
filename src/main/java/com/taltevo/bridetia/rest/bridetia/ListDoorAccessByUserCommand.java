package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAccessByUserCommand {

    private Integer namespaceId;
    private Long ownerId;
    /**
     * ownerType is a String here, while sibling commands such as ListDoorAccessCardCommand use
     * Byte.
     */
    private String ownerType;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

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
