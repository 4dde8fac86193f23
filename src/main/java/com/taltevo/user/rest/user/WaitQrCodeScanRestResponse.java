package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

public class WaitQrCodeScanRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
