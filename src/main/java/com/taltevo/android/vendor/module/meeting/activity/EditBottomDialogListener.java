/*
 * Bottom-dialog handlers for the meeting edit screen; only the item with id 0 does anything. In
 * mode 0 it submits the meeting. In any other mode it leaves the screen, but when roomLocked is
 * set it calls abandonTimeLock(false) instead of finishing directly.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

import java.util.Objects;

public final class EditBottomDialogListener implements BottomDialog.OnBottomDialogClickListener {
    public final int mode;
    public final OAMeetingEditActivity activity;

    public EditBottomDialogListener(OAMeetingEditActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
    }

    @Override
    public void onClick(BottomDialogItem bottomDialogItem) {
      switch (this.mode) {
        case 0:
          {
          OAMeetingEditActivity activity = this.activity;
      Objects.requireNonNull(activity);

      if (bottomDialogItem.id == 0) {
        activity.submitMeeting();
      }
      return;
          }
          default:
          {
              OAMeetingEditActivity activity = this.activity;
      Objects.requireNonNull(activity);

      if (bottomDialogItem.id == 0) {
                  // While the lock is held, finish is not called here.
                  if (activity.roomLocked) {
                      activity.abandonTimeLock(false);
                  } else {
                      activity.finish();
                  }
              }
              return;
          }
      }
    }
      
}
