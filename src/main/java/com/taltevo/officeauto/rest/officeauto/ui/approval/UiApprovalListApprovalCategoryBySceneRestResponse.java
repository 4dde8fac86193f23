package com.taltevo.officeauto.rest.officeauto.ui.approval;

import com.taltevo.officeauto.rest.approval.ListApprovalCategoryBySceneResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload ListApprovalCategoryBySceneResponse is kept by reference; the getter hands back that
 * same object.
 */
public class UiApprovalListApprovalCategoryBySceneRestResponse extends RestResponseBase {

    private ListApprovalCategoryBySceneResponse response;

    public ListApprovalCategoryBySceneResponse getResponse() {
        return response;
    }

    public void setResponse(ListApprovalCategoryBySceneResponse response) {
        this.response = response;
    }
}
