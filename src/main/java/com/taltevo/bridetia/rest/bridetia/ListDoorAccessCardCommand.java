package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAccessCardCommand {

    private mgmark.M_ListDoorAccessCardCommand__ownerId ownerId;
    private mgmark.M_ListDoorAccessCardCommand__ownerType ownerType;
    private mgmark.M_ListDoorAccessCardCommand__userId userId;

    public void setOwnerId(mgmark.M_ListDoorAccessCardCommand__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(mgmark.M_ListDoorAccessCardCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public void setUserId(mgmark.M_ListDoorAccessCardCommand__userId userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
