package com.taltevo.android.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Process;

/**
 * Dialog button listeners: {@link #listener} exits the app (the licence-expired dialog), {@link #INSTANCE}
 * only closes the dialog.
 */
public final class NegativeButtonClickListener implements DialogInterface.OnClickListener {

    public static final NegativeButtonClickListener listener = new NegativeButtonClickListener(true);
    public static final NegativeButtonClickListener INSTANCE = new NegativeButtonClickListener(false);

    private final boolean exitApp;

    private NegativeButtonClickListener(boolean exitApp) {
        this.exitApp = exitApp;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (exitApp) {
            Activity activity = GlobalActivityManager.currentActivity();
            if (activity != null) {
                activity.finishAffinity();
            }
            Process.killProcess(Process.myPid());
        }
    }
}
