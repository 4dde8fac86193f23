package com.taltevo.officeauto.rest.officeauto.general_approval;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is an untyped Object; callers must check and cast it.
 */
public class General_approvalGetTemplateByApprovalIdRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
