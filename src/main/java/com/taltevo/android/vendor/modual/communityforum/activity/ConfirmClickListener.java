/*
 * Handles a button of a dialog shown by VoteEditActivity, with the action chosen by the mode fixed
 * at construction. Mode 0 closes the activity without saving, and any other mode dismisses the
 * dialog and then calls submit(2) on the activity.
 */
package com.taltevo.android.vendor.modual.communityforum.activity;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    private final int mode;

    private final VoteEditActivity activity;

    public ConfirmClickListener(VoteEditActivity voteEditactivity, int mode) {
        this.mode = mode;
        this.activity = voteEditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 is tested, so every other mode value takes the submit path.
        switch (this.mode) {
            case 0: {
                VoteEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.finish();
                return;
            }
            default: {
                VoteEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                dialogInterface.dismiss();
                host.submit(2);
                return;
            }
        }
    }
}
