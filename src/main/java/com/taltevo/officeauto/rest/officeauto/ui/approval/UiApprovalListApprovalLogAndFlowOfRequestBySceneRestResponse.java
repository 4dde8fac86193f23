package com.taltevo.officeauto.rest.officeauto.ui.approval;

import com.taltevo.rest.RestResponseBase;

public class UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
