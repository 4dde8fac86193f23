package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import android.content.Context;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class CreateJWERequest extends RestRequestBase {

    public CreateJWERequest(Context context) {
        super(context);
        setApi("/bridetia/wallet/huawei/createJWE");
    }
}
