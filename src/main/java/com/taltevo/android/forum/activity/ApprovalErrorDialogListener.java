package com.taltevo.android.forum.activity;

import android.content.DialogInterface;

/** Dialog button that only closes its dialog; what follows is left to the dialog's dismiss listener. */
public final class ApprovalErrorDialogListener implements DialogInterface.OnClickListener {
    /** The "got it" button of the approval error dialog. */
    public static final ApprovalErrorDialogListener approvalDialog = new ApprovalErrorDialogListener();

    private ApprovalErrorDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
