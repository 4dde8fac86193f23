/*
 * Handles a dialog button in DynamicEditActivity, with the action chosen by the mode fixed at
 * construction. Mode 0 finishes the activity, and any other mode dismisses the dialog and then
 * calls submit(2) on the activity.
 */
package com.taltevo.android.vendor.modual.communityforum.activity;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicEditExitListener implements DialogInterface.OnClickListener {

    private final int mode;

    private final DynamicEditActivity activity;

    public DynamicEditExitListener(DynamicEditActivity dynamicEditactivity, int mode) {
        this.mode = mode;
        this.activity = dynamicEditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only 0 is tested, so every other mode value takes the submit path.
        switch (this.mode) {
            case 0: {
                DynamicEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.finish();
                return;
            }
            default: {
                DynamicEditActivity host = this.activity;
                Intrinsics.checkNotNullParameter(host, "this$0");
                dialogInterface.dismiss();
                host.submit(2);
                return;
            }
        }
    }
}
