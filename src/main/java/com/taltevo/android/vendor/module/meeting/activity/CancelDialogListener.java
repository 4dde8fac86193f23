/*
 * Shared dialog button handlers that only cancel the dialog. The two singletons differ only in
 * mode, and both modes take the same branch, so either one can be passed wherever a plain cancel
 * button is needed.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener CANCEL_DIALOG = new CancelDialogListener(0);
    public static final CancelDialogListener CANCEL_MINUTES_DIALOG = new CancelDialogListener(1);
    public final int mode;
  
    public CancelDialogListener(int i) {
      this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.mode) {
        case 0:
          dialogInterface.cancel();
          return;
        default:
      dialogInterface.cancel();
          return;
      }
    }
      
}
