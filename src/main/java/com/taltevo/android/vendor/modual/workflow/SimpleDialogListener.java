/*
 * Stateless dialog click handlers shared as constants. Types 0 and 1 leave the dialog as it is;
 * type 2 and any other value dismiss it.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.content.DialogInterface;

public final class SimpleDialogListener implements DialogInterface.OnClickListener {
    public final int actionType;
    /**
     * These shared instances hold no per-dialog state, so one object can serve any number of
     * dialogs.
     */
    public static final SimpleDialogListener NO_OP = new SimpleDialogListener(0);
    public static final SimpleDialogListener WANGLONG_BT = new SimpleDialogListener(1);
    public static final SimpleDialogListener APPROVAL_DISMISS = new SimpleDialogListener(2);
    public static final SimpleDialogListener MEETING_DISMISS = new SimpleDialogListener(3);

    public SimpleDialogListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only actionType decides the outcome; the clicked button index is ignored.
        switch (actionType) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
        }
    }
}
