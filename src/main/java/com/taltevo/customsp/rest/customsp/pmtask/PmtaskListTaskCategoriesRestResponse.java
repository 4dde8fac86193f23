package com.taltevo.customsp.rest.customsp.pmtask;

import com.taltevo.rest.RestResponseBase;

public class PmtaskListTaskCategoriesRestResponse extends RestResponseBase {

    private mgmark.M_PmtaskListTaskCategoriesRestResponse___response response;

    public mgmark.M_PmtaskListTaskCategoriesRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_PmtaskListTaskCategoriesRestResponse___response response) {
        this.response = response;
    }
}
