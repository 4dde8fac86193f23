package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

/**
 * Settable payload that stays null until it is assigned or read from JSON.
 */
public class WaitQrCodeScanRestResponse extends RestResponseBase {

    private WaitQrCodeScanResponse response;

    public WaitQrCodeScanResponse getResponse() {
        return response;
    }

    public void setResponse(WaitQrCodeScanResponse response) {
        this.response = response;
    }
}
