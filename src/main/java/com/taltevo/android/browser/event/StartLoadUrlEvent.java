package com.taltevo.android.browser.event;

import android.app.Activity;

/**
 * Carries the activity and time as given, without any check.
 */
public class StartLoadUrlEvent {
    public Activity activity;
    public long time;

    public StartLoadUrlEvent(Activity activity, long time) {
        this.activity = activity;
        this.time = time;
    }
}
