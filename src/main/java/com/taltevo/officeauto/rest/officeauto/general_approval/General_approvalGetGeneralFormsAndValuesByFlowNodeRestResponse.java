package com.taltevo.officeauto.rest.officeauto.general_approval;

import com.taltevo.officeauto.rest.general_approval.ListGeneralFormResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Payload is a ListGeneralFormResponse held in response; null until setResponse assigns it.
 */
public class General_approvalGetGeneralFormsAndValuesByFlowNodeRestResponse extends RestResponseBase {

    private ListGeneralFormResponse response;

    public ListGeneralFormResponse getResponse() {
        return response;
    }

    public void setResponse(ListGeneralFormResponse response) {
        this.response = response;
    }
}
