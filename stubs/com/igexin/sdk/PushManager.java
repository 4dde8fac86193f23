// Stand-in for the Getui push SDK (com.getui:gtsdk): no push connection is made here.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean pushOn;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        pushOn = true;
    }

    /**
     * The logger is never called here.
     */
    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
    }
}
