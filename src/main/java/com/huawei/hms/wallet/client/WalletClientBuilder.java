/*
 * Factory that AbstractClientBuilder calls to obtain the wallet connection client; buildClient
 * forwards all four arguments, in the same order, to createClient, which constructs a new
 * WalletClient on each call.
 */
package com.huawei.hms.wallet.client;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

public class WalletClientBuilder extends AbstractClientBuilder {
    public WalletClient createClient(Context context, ClientSettings settings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        return new WalletClient(context, settings, onConnectionFailedListener, connectionCallbacks);
    }

    @Override // com.huawei.hms.common.internal.AbstractClientBuilder
    public AnyClient buildClient(Context context, ClientSettings settings, BaseHmsClient.OnConnectionFailedListener connectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        // Delegating keeps one construction path, while this override returns the wider AnyClient
        // type that the base class declares.
        return createClient(context, settings, connectionFailedListener, connectionCallbacks);
    }
}
