/*
 * Dialog click handler shared by two screens, where the constructor used fixes both mode and the
 * type that onClick casts target to. For the attend-status edit screen it dismisses the dialog and
 * returns RESULT_OK with an attend_edit_status extra of 3 when flag is set, or 1 otherwise, then
 * finishes. For the meeting detail screen it cancels the dialog and then either reloads the
 * meeting detail (flag set) or finishes.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.Objects;

public final class AttendStatusConfirmListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final boolean flag;
    /**
     * Set only by the constructors: 0 means target is the attend-status edit screen and 1 means
     * the detail screen. onClick casts target by this value, so the two must stay paired.
     */
    public final int mode;

    public AttendStatusConfirmListener(OAMeetingAttendStatusEditActivity target, boolean flag) {
      this.mode = 0;
      this.target = target;
      this.flag = flag;
    }

    public AttendStatusConfirmListener(OAMeetingDetailActivity target, boolean flag) {
      this.mode = 1;
      this.target = target;
      this.flag = flag;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.mode) {
        case 0:
          {
          OAMeetingAttendStatusEditActivity activity = (OAMeetingAttendStatusEditActivity) this.target;
          boolean isLeave = this.flag;
          Objects.requireNonNull(activity);
          dialogInterface.dismiss();
          Intent intent = new Intent();
          if (isLeave) {
            intent.putExtra("attend_edit_status", 3);
          } else {
            intent.putExtra("attend_edit_status", 1);
          }
          // The caller's onActivityResult treats this as a confirmed
          // change.
          activity.setResult(Activity.RESULT_OK, intent);
          activity.finish();
          return;
          }
        default:
          {
          OAMeetingDetailActivity activity = (OAMeetingDetailActivity) this.target;
          boolean reload = this.flag;
          Objects.requireNonNull(activity);
          dialogInterface.cancel();
          if (reload) {
            activity.loadMeetingDetail();
          } else {
            activity.finish();
          }
          return;
          }
      }
    }

}
