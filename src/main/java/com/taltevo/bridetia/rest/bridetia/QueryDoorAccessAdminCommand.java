package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class QueryDoorAccessAdminCommand {

    private mgmark.M_QueryDoorAccessAdminCommand__doorType doorType;
    private mgmark.M_QueryDoorAccessAdminCommand__ownerId ownerId;
    private mgmark.M_QueryDoorAccessAdminCommand__ownerType ownerType;
    private mgmark.M_QueryDoorAccessAdminCommand__pageAnchor pageAnchor;
    private mgmark.M_QueryDoorAccessAdminCommand__pageSize pageSize;
    private mgmark.M_QueryDoorAccessAdminCommand__search search;

    public void setDoorType(mgmark.M_QueryDoorAccessAdminCommand__doorType doorType) {
        this.doorType = doorType;
    }

    public void setOwnerId(mgmark.M_QueryDoorAccessAdminCommand__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(mgmark.M_QueryDoorAccessAdminCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageAnchor(mgmark.M_QueryDoorAccessAdminCommand__pageAnchor pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(mgmark.M_QueryDoorAccessAdminCommand__pageSize pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearch(mgmark.M_QueryDoorAccessAdminCommand__search search) {
        this.search = search;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
