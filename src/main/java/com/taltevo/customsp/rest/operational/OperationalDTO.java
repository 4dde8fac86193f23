package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

public class OperationalDTO {

    private mgmark.M_OperationalDTO__info info;
    private mgmark.M_OperationalDTO__moduleId moduleId;
    private mgmark.M_OperationalDTO__namespaceId namespaceId;
    private mgmark.M_OperationalDTO__ownerId ownerId;
    private mgmark.M_OperationalDTO__ownerType ownerType;

    public mgmark.M_OperationalDTO__info getInfo() {
        return info;
    }

    public mgmark.M_OperationalDTO__moduleId getModuleId() {
        return moduleId;
    }

    public void setModuleId(mgmark.M_OperationalDTO__moduleId moduleId) {
        this.moduleId = moduleId;
    }

    public mgmark.M_OperationalDTO__namespaceId getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(mgmark.M_OperationalDTO__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    public mgmark.M_OperationalDTO__ownerId getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(mgmark.M_OperationalDTO__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public mgmark.M_OperationalDTO__ownerType getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(mgmark.M_OperationalDTO__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
