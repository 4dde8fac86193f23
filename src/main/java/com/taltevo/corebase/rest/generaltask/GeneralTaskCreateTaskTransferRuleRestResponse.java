package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;

public class GeneralTaskCreateTaskTransferRuleRestResponse extends RestResponseBase {

    private mgmark.M_GeneralTaskCreateTaskTransferRuleRestResponse___response response;

    public mgmark.M_GeneralTaskCreateTaskTransferRuleRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GeneralTaskCreateTaskTransferRuleRestResponse___response response) {
        this.response = response;
    }
}
