package com.taltevo.officeauto.rest.officeauto.ui.approval;

import com.taltevo.officeauto.rest.approval.CreateApprovalRequestBySceneResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Creation result comes back as CreateApprovalRequestBySceneResponse in response; null until
 * setResponse runs.
 */
public class UiApprovalCreateApprovalRequestBySceneRestResponse extends RestResponseBase {

    private CreateApprovalRequestBySceneResponse response;

    public CreateApprovalRequestBySceneResponse getResponse() {
        return response;
    }

    public void setResponse(CreateApprovalRequestBySceneResponse response) {
        this.response = response;
    }
}
