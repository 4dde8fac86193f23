package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import com.taltevo.util.StringHelper;

public class WalletInstanceCallbackCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
