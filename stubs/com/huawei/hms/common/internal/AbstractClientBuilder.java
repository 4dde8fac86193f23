// Stand-in for Huawei HMS push (HMSAgent and com.huawei.hms): no HMS core is reachable here.
package com.huawei.hms.common.internal;

import android.content.Context;

public abstract class AbstractClientBuilder {

    public abstract AnyClient buildClient(Context context, ClientSettings settings, BaseHmsClient.OnConnectionFailedListener listener, BaseHmsClient.ConnectionCallbacks callbacks);
}
