package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

public class OperationalListCommand {

    private mgmark.M_OperationalListCommand__namespaceId namespaceId;
    private mgmark.M_OperationalListCommand__ownerType ownerType;
    private mgmark.M_OperationalListCommand__pageNo pageNo;

    public void setNamespaceId(mgmark.M_OperationalListCommand__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOwnerType(mgmark.M_OperationalListCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public void setPageNo(mgmark.M_OperationalListCommand__pageNo pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
