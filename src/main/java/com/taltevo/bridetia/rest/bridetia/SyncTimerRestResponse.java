package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.rest.RestResponseBase;

public class SyncTimerRestResponse extends RestResponseBase {

    private mgmark.M_SyncTimerRestResponse___response response;

    public mgmark.M_SyncTimerRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_SyncTimerRestResponse___response response) {
        this.response = response;
    }
}
