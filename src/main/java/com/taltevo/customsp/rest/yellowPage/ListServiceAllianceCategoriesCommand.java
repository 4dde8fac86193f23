package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

public class ListServiceAllianceCategoriesCommand {

    private String ownerType;
    private Long ownerId;
    /**
     * parentId is boxed, so leaving it unset gives null, distinct from 0.
     */
    private Long parentId;

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
