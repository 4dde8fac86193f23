package com.taltevo.user.rest.user;

import com.taltevo.rest.RestResponseBase;

public class WaitQrCodeScanRestResponse extends RestResponseBase {

    private mgmark.M_WaitQrCodeScanRestResponse___response response;

    public mgmark.M_WaitQrCodeScanRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WaitQrCodeScanRestResponse___response response) {
        this.response = response;
    }
}
