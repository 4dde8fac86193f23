package com.taltevo.officeauto.rest.officeauto.general_approval;

import com.taltevo.rest.RestResponseBase;

public class General_approvalGetTemplateByApprovalIdRestResponse extends RestResponseBase {

    private mgmark.M_General_approvalGetTemplateByApprovalIdRestResponse___response response;

    public mgmark.M_General_approvalGetTemplateByApprovalIdRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_General_approvalGetTemplateByApprovalIdRestResponse___response response) {
        this.response = response;
    }
}
