// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk): no push connection is made here.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void clearNotification(Context context) {
    }
}
