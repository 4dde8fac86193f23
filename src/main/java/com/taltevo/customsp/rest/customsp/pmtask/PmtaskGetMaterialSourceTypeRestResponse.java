package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.rest.RestResponseBase;

public class PmtaskGetMaterialSourceTypeRestResponse extends RestResponseBase {

    private mgmark.M_PmtaskGetMaterialSourceTypeRestResponse___response response;

    public mgmark.M_PmtaskGetMaterialSourceTypeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PmtaskGetMaterialSourceTypeRestResponse___response response) {
        this.response = response;
    }
}
