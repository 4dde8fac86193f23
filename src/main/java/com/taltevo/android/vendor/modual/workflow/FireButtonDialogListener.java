/*
 * Dialog click handler that closes its FireButtonActivity. Action types 0 and 1 just finish it.
 * Any other type first sets RESULT_OK so that the caller sees success. The index of the clicked
 * button is ignored.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.app.Activity;
import android.content.DialogInterface;

public final class FireButtonDialogListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final FireButtonActivity activity;

    public FireButtonDialogListener(FireButtonActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (actionType) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                this.activity.finish();
                return;
            // Any value other than 0 or 1, for example 2, lands here. The result has to be set
            // before finish() so that it reaches the launching activity.
            default:
                Activity activity3 = this.activity;
                activity3.setResult(Activity.RESULT_OK);
                activity3.finish();
        }
    }
}
