// Stand-in for the push WebSocket SDK of the message module (com.taltevo.android.sdk.message.push.websocket): re-checks the push access points.
package com.taltevo.android.sdk.message.push.websocket;

import android.content.Context;
import android.util.Log;

public class AccessPointChecker {

    private final Context context;

    public AccessPointChecker(Context context) {
        this.context = context;
    }

    /** The stand-in has no server to ask: the stored access points stay as they are. */
    public void startCheck() {
        Log.d("AccessPointChecker", "startCheck: access points are kept for " + context.getPackageName());
    }
}
