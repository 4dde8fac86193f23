package com.taltevo.corebase.rest.issues;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowSMSTemplateResponse;

/**
 * The payload type comes from the rest.flow package, not from rest.issues.
 */
public class IssueGetSMSTemplatesRestResponse extends RestResponseBase {

    private FlowSMSTemplateResponse response;

    public FlowSMSTemplateResponse getResponse() {
        return response;
    }

    public void setResponse(FlowSMSTemplateResponse response) {
        this.response = response;
    }
}
