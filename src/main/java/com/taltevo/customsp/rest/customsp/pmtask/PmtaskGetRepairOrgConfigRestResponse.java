package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.rest.RestResponseBase;

public class PmtaskGetRepairOrgConfigRestResponse extends RestResponseBase {

    private mgmark.M_PmtaskGetRepairOrgConfigRestResponse___response response;

    public mgmark.M_PmtaskGetRepairOrgConfigRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PmtaskGetRepairOrgConfigRestResponse___response response) {
        this.response = response;
    }
}
