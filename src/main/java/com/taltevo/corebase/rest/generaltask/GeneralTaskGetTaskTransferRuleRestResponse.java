package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;

/**
 * Uses the fully qualified TaskTransferRuleDTO type instead of an import; the payload stays null
 * until set.
 */
public class GeneralTaskGetTaskTransferRuleRestResponse extends RestResponseBase {

    private com.taltevo.rest.generaltask.TaskTransferRuleDTO response;

    public com.taltevo.rest.generaltask.TaskTransferRuleDTO getResponse() {
        return response;
    }

    public void setResponse(com.taltevo.rest.generaltask.TaskTransferRuleDTO response) {
        this.response = response;
    }
}
