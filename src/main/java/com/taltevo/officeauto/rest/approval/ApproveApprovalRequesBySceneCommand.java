package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

public class ApproveApprovalRequesBySceneCommand {

    private String requestToken;

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
