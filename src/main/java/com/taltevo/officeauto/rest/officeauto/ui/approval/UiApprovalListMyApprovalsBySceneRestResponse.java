package com.taltevo.officeauto.rest.officeauto.ui.approval;

import com.taltevo.officeauto.rest.approval.ListApprovalRequestBySceneResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload ListApprovalRequestBySceneResponse sits in response; nothing here defaults it, so it
 * starts null.
 */
public class UiApprovalListMyApprovalsBySceneRestResponse extends RestResponseBase {

    private ListApprovalRequestBySceneResponse response;

    public ListApprovalRequestBySceneResponse getResponse() {
        return response;
    }

    public void setResponse(ListApprovalRequestBySceneResponse response) {
        this.response = response;
    }
}
