package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindCreateRemindBrowsingLogRestResponse extends RestResponseBase {

    private mgmark.M_RemindCreateRemindBrowsingLogRestResponse___response response;

    public mgmark.M_RemindCreateRemindBrowsingLogRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindCreateRemindBrowsingLogRestResponse___response response) {
        this.response = response;
    }
}
