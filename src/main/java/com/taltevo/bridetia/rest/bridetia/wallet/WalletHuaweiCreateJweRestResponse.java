package com.taltevo.bridetia.rest.bridetia.wallet;

import com.taltevo.rest.RestResponseBase;

public class WalletHuaweiCreateJweRestResponse extends RestResponseBase {

    private mgmark.M_WalletHuaweiCreateJweRestResponse___response response;

    public mgmark.M_WalletHuaweiCreateJweRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WalletHuaweiCreateJweRestResponse___response response) {
        this.response = response;
    }
}
