package com.taltevo.bridetia.rest.bridetia.wallet;

import com.taltevo.rest.RestResponseBase;

public class WalletCheckUserNFCAuthRestResponse extends RestResponseBase {

    private mgmark.M_WalletCheckUserNFCAuthRestResponse___response response;

    public mgmark.M_WalletCheckUserNFCAuthRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WalletCheckUserNFCAuthRestResponse___response response) {
        this.response = response;
    }
}
