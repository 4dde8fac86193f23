package com.taltevo.bridetia.rest.bridetia.monitor;

import com.taltevo.rest.RestResponseBase;

public class MonitorListLabelsRestResponse extends RestResponseBase {

    private mgmark.M_MonitorListLabelsRestResponse___response response;

    public mgmark.M_MonitorListLabelsRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_MonitorListLabelsRestResponse___response response) {
        this.response = response;
    }
}
