package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAccessGroupCommand {

    private Long ownerId;
    private Byte ownerType;
    private Integer pageSize;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
