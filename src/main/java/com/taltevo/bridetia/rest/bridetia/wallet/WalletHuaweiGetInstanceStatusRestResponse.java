package com.taltevo.bridetia.rest.bridetia.wallet;

import com.taltevo.rest.RestResponseBase;

public class WalletHuaweiGetInstanceStatusRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
