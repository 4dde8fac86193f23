package com.taltevo.corebase.rest.issues;

import com.taltevo.rest.RestResponseBase;

public class IssueGetSMSTemplatesRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
