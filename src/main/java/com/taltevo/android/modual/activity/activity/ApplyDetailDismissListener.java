/*
 * Runs when a dialog on the apply-detail screen is dismissed: mode 0 reloads the sign-up detail
 * and any other mode closes the screen.
 */
package com.taltevo.android.modual.activity.activity;

import android.content.DialogInterface;

public final class ApplyDetailDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final ActivityApplyDetailActivity activity;

    public ApplyDetailDismissListener(ActivityApplyDetailActivity activityApplyDetailActivity, int i) {
        this.mode = i;
        this.activity = activityApplyDetailActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.mode) {
            case 0:
                this.activity.loadSignUpDetail();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
