package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiGetInstanceStatusRestResponse;

public class GetInstanceStatusRequest extends RestRequestBase {

    /**
     * Takes the JweCommand of namespaceId and userId, not an instance id, like CreateJWERequest.
     */
    public GetInstanceStatusRequest(Context context, JweCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/wallet/huawei/getInstanceStatus");
        setResponseClazz(WalletHuaweiGetInstanceStatusRestResponse.class);
    }
}
