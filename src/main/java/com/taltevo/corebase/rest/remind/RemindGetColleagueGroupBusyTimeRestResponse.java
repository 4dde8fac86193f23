package com.taltevo.corebase.rest.remind;

import com.taltevo.rest.RestResponseBase;

public class RemindGetColleagueGroupBusyTimeRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
