package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class SyncUserCardCommand {

    private mgmark.M_SyncUserCardCommand__cardId cardId;
    private mgmark.M_SyncUserCardCommand__ownerId ownerId;
    private mgmark.M_SyncUserCardCommand__ownerType ownerType;

    public void setCardId(mgmark.M_SyncUserCardCommand__cardId cardId) {
        this.cardId = cardId;
    }

    public void setOwnerId(mgmark.M_SyncUserCardCommand__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(mgmark.M_SyncUserCardCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
