package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindDeleteRemindTrusteeRestResponse extends RestResponseBase {

    private mgmark.M_RemindDeleteRemindTrusteeRestResponse___response response;

    public mgmark.M_RemindDeleteRemindTrusteeRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_RemindDeleteRemindTrusteeRestResponse___response response) {
        this.response = response;
    }
}
