package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * ownerId and ownerType are set-only; toString is the sole reader in this class.
 */
public class GetHotlineSubjectCommand {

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
