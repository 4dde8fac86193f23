package com.taltevo.corebase.rest.generaltask;

import com.taltevo.rest.RestResponseBase;

public class GeneralTaskUpdateTaskTransferRuleRestResponse extends RestResponseBase {

    private mgmark.M_GeneralTaskUpdateTaskTransferRuleRestResponse___response response;

    public mgmark.M_GeneralTaskUpdateTaskTransferRuleRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_GeneralTaskUpdateTaskTransferRuleRestResponse___response response) {
        this.response = response;
    }
}
