package com.taltevo.android.group;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Confirming the "application sent" dialog closes the application screen.
 */
public class ApplySuccessConfirmListener implements DialogInterface.OnClickListener {

    private final Activity activity;

    public ApplySuccessConfirmListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button closes the screen; which is not consulted.
        activity.finish();
    }
}
