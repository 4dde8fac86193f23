// Stand-in for the Meizu Flyme push SDK (com.meizu.cloud.pushsdk 4.x): no push connection is made here.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    /**
     * Does nothing here, unlike the Meizu SDK, which registers the app for push.
     */
    public static void register(Context context, String appId, String appKey) {
    }
}
