package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.rest.RestResponseBase;

public class PmtaskListRepairOrgsRestResponse extends RestResponseBase {

    private mgmark.M_PmtaskListRepairOrgsRestResponse___response response;

    public mgmark.M_PmtaskListRepairOrgsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PmtaskListRepairOrgsRestResponse___response response) {
        this.response = response;
    }
}
