// Stand-in for Huawei HMS push (HMSAgent and com.huawei.hms): no HMS core is reachable here.
package com.huawei.hms.common.internal;

import android.content.Context;

public abstract class HmsClient extends BaseHmsClient {

    public HmsClient(Context context, ClientSettings settings, OnConnectionFailedListener listener, ConnectionCallbacks callbacks) {
        super(context, settings, listener, callbacks);
    }
}
