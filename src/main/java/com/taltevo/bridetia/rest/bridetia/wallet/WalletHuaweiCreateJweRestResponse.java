package com.taltevo.bridetia.rest.bridetia.wallet;

import com.taltevo.bridetia.rest.bridetia.wallet.huawei.JweResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Carries a JweResponse holding instanceId and jwe; response may be null.
 */
public class WalletHuaweiCreateJweRestResponse extends RestResponseBase {

    private JweResponse response;

    public JweResponse getResponse() {
        return response;
    }

    public void setResponse(JweResponse response) {
        this.response = response;
    }
}
