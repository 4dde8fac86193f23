package com.taltevo.rest.wifi;

import com.taltevo.rest.RestResponseBase;

public class VerifyWifiRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
