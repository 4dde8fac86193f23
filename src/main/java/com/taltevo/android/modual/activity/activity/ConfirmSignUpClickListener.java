/*
 * Dialog click handler for the confirm-sign-up screen that closes the screen.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.DialogInterface;

public final class ConfirmSignUpClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ActivityConfirmSignUpActivity activity;

    public ConfirmSignUpClickListener(ActivityConfirmSignUpActivity activityConfirmSignUpActivity, int i) {
        this.mode = i;
        this.activity = activityConfirmSignUpActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both branches call finish, so the mode does not change what a click does.
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
