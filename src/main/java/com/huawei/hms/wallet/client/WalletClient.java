/*
 * Wallet-service connection client: hands its context, settings, failure listener and connection
 * callbacks unchanged to HmsClient and reports a fixed minimum version through getMinApkVersion.
 */
package com.huawei.hms.wallet.client;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public class WalletClient extends HmsClient {
    public WalletClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener listener, BaseHmsClient.ConnectionCallbacks callbacks) {
        super(context, clientSettings, listener, callbacks);
    }

    @Override
    public int getMinApkVersion() {
        return 20701200;
    }
}
