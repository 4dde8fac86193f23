// Stand-in for the push WebSocket SDK of the message module (com.taltevo.android.sdk.message.push.websocket): TLS fallback of access points.
package com.taltevo.android.sdk.message.push.websocket;

import android.os.Build;

public class TlsCompat {

    /**
     * The access points to use. With mode 1, wss:// points become ws:// on systems without
     * TLS 1.2 (before API 20); otherwise they are returned unchanged.
     */
    public static String degrade(int mode, String accessPoints) {
        if (accessPoints == null || mode != 1 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return accessPoints;
        }
        return accessPoints.replace("wss://", "ws://");
    }
}
