package com.taltevo.corebase.rest.issues;

import com.taltevo.rest.RestResponseBase;

public class IssueGetHistoryTagsRestResponse extends RestResponseBase {

    private mgmark.M_IssueGetHistoryTagsRestResponse___response response;

    public mgmark.M_IssueGetHistoryTagsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_IssueGetHistoryTagsRestResponse___response response) {
        this.response = response;
    }
}
