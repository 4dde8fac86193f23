package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class OpenExceptionWarningCommand {

    private mgmark.M_OpenExceptionWarningCommand__ownerId ownerId;
    private mgmark.M_OpenExceptionWarningCommand__ownerType ownerType;
    private mgmark.M_OpenExceptionWarningCommand__status status;

    public void setOwnerId(mgmark.M_OpenExceptionWarningCommand__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(mgmark.M_OpenExceptionWarningCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public void setStatus(mgmark.M_OpenExceptionWarningCommand__status status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
