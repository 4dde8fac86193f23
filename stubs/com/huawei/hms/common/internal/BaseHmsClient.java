// Stand-in for Huawei HMS push (HMSAgent and com.huawei.hms): no HMS core is reachable here.
package com.huawei.hms.common.internal;

import android.content.Context;

public abstract class BaseHmsClient implements AnyClient {

    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }

    public BaseHmsClient(Context context, ClientSettings settings, OnConnectionFailedListener listener, ConnectionCallbacks callbacks) {
    }

    public abstract int getMinApkVersion();
}
