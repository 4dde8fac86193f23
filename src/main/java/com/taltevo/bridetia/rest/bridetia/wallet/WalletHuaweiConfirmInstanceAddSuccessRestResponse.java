package com.taltevo.bridetia.rest.bridetia.wallet;

import com.taltevo.rest.RestResponseBase;

public class WalletHuaweiConfirmInstanceAddSuccessRestResponse extends RestResponseBase {

    private mgmark.M_WalletHuaweiConfirmInstanceAddSuccessRestResponse___response response;

    public mgmark.M_WalletHuaweiConfirmInstanceAddSuccessRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WalletHuaweiConfirmInstanceAddSuccessRestResponse___response response) {
        this.response = response;
    }
}
