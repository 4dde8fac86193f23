package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiCreateJweRestResponse;

public class CreateJWERequest extends RestRequestBase {

    /**
     * Uses the same JweCommand as GetInstanceStatusRequest; the reply holds instanceId and jwe.
     */
    public CreateJWERequest(Context context, JweCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/wallet/huawei/createJWE");
        setResponseClazz(WalletHuaweiCreateJweRestResponse.class);
    }
}
