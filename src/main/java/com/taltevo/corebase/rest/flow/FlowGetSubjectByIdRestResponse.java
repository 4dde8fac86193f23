package com.taltevo.corebase.rest.flow;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowSubjectDTO;

/**
 * Wraps one FlowSubjectDTO in the response field; it is null until set.
 */
public class FlowGetSubjectByIdRestResponse extends RestResponseBase {

    private FlowSubjectDTO response;

    public FlowSubjectDTO getResponse() {
        return response;
    }

    public void setResponse(FlowSubjectDTO response) {
        this.response = response;
    }
}
