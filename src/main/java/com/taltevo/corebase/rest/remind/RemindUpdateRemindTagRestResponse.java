package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindUpdateRemindTagRestResponse extends RestResponseBase {

    private mgmark.M_RemindUpdateRemindTagRestResponse___response response;

    public mgmark.M_RemindUpdateRemindTagRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindUpdateRemindTagRestResponse___response response) {
        this.response = response;
    }
}
