package com.taltevo.rest.wifi;

import com.taltevo.rest.RestResponseBase;

/**
 * There is no setter, so response is filled only by reflective JSON reading such as Gson's.
 */
public class VerifyWifiRestResponse extends RestResponseBase {

    private VerifyWifiResponse response;

    public VerifyWifiResponse getResponse() {
        return response;
    }
}
