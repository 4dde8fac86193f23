/*
 * Binder interface through which a wallet pass API response is delivered.
 */
package com.huawei.wallet.hmspass.service;

import android.os.IInterface;

public interface PassResultCallback extends IInterface {
    void onResponse(WalletPassApiResponse walletPassApiResponse);
}
