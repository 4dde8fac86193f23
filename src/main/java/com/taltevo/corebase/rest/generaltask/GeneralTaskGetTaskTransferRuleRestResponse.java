package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;

public class GeneralTaskGetTaskTransferRuleRestResponse extends RestResponseBase {

    private mgmark.M_GeneralTaskGetTaskTransferRuleRestResponse___response response;

    public mgmark.M_GeneralTaskGetTaskTransferRuleRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GeneralTaskGetTaskTransferRuleRestResponse___response response) {
        this.response = response;
    }
}
