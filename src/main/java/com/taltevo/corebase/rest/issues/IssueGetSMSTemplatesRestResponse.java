package com.taltevo.corebase.rest.issues;

import com.taltevo.rest.RestResponseBase;

public class IssueGetSMSTemplatesRestResponse extends RestResponseBase {

    private mgmark.M_IssueGetSMSTemplatesRestResponse___response response;

    public mgmark.M_IssueGetSMSTemplatesRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_IssueGetSMSTemplatesRestResponse___response response) {
        this.response = response;
    }
}
