package com.taltevo.bridetia.rest.bridetia.wallet;

import com.taltevo.bridetia.rest.bridetia.wallet.huawei.InstanceResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Shares InstanceResponse with the status call, so both replies carry the same fields.
 */
public class WalletHuaweiConfirmInstanceAddSuccessRestResponse extends RestResponseBase {

    private InstanceResponse response;

    public InstanceResponse getResponse() {
        return response;
    }

    public void setResponse(InstanceResponse response) {
        this.response = response;
    }
}
