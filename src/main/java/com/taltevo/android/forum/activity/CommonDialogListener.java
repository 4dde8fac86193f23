package com.taltevo.android.forum.activity;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
public final class CommonDialogListener implements DialogInterface.OnClickListener {

    /**
     * Stateless, so one shared instance can serve any number of dialogs.
     */
    public static final CommonDialogListener closeDialog = new CommonDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
