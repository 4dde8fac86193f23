package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

public class ListApprovalCategoryBySceneCommand {

    /**
     * approvalType is a raw Byte that nothing here maps or validates, and neither field has a
     * getter.
     */
    private Byte approvalType;
    private String sceneToken;

    public void setApprovalType(Byte approvalType) {
        this.approvalType = approvalType;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
