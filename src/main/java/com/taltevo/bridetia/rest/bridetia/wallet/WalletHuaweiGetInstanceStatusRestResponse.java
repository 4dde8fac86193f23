package com.taltevo.bridetia.rest.bridetia.wallet;

import com.taltevo.rest.RestResponseBase;

public class WalletHuaweiGetInstanceStatusRestResponse extends RestResponseBase {

    private mgmark.M_WalletHuaweiGetInstanceStatusRestResponse___response response;

    public mgmark.M_WalletHuaweiGetInstanceStatusRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WalletHuaweiGetInstanceStatusRestResponse___response response) {
        this.response = response;
    }
}
