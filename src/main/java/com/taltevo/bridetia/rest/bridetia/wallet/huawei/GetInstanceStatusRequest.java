package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import android.content.Context;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class GetInstanceStatusRequest extends RestRequestBase {

    public GetInstanceStatusRequest(Context context) {
        super(context);
        setApi("/bridetia/wallet/huawei/getInstanceStatus");
    }
}
