package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

public class ListApprovalCategoryBySceneCommand {

    private Byte approvalType;

    public void setApprovalType(Byte approvalType) {
        this.approvalType = approvalType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
