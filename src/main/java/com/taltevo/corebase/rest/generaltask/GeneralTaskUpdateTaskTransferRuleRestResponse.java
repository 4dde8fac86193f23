package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is typed Object, like the create-rule response; cast before use.
 */
public class GeneralTaskUpdateTaskTransferRuleRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
