package com.taltevo.officeauto.rest.officeauto.ui.approval;

import com.taltevo.rest.RestResponseBase;

public class UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse extends RestResponseBase {

    private mgmark.M_UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse___response response;

    public mgmark.M_UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse___response response) {
        this.response = response;
    }
}
