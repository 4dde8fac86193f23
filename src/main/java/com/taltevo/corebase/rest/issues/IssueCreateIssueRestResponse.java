package com.taltevo.corebase.rest.issues;

import com.taltevo.rest.RestResponseBase;

public class IssueCreateIssueRestResponse extends RestResponseBase {

    private mgmark.M_IssueCreateIssueRestResponse___response response;

    public mgmark.M_IssueCreateIssueRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_IssueCreateIssueRestResponse___response response) {
        this.response = response;
    }
}
