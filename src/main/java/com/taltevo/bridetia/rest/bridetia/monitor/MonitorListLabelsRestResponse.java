package com.taltevo.bridetia.rest.bridetia.monitor;

import com.taltevo.rest.RestResponseBase;

public class MonitorListLabelsRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
