package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindUpdateRemindTypeRestResponse extends RestResponseBase {

    private mgmark.M_RemindUpdateRemindTypeRestResponse___response response;

    public mgmark.M_RemindUpdateRemindTypeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindUpdateRemindTypeRestResponse___response response) {
        this.response = response;
    }
}
