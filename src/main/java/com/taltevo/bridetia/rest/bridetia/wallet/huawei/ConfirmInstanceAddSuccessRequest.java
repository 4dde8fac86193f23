package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.wallet.WalletHuaweiConfirmInstanceAddSuccessRestResponse;

public class ConfirmInstanceAddSuccessRequest extends RestRequestBase {

    /**
     * Takes a WalletInstanceCallbackCommand carrying only an instanceId, the same Long type that
     * JweResponse returns.
     */
    public ConfirmInstanceAddSuccessRequest(Context context, WalletInstanceCallbackCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/wallet/huawei/confirmInstanceAddSuccess");
        setResponseClazz(WalletHuaweiConfirmInstanceAddSuccessRestResponse.class);
    }
}
