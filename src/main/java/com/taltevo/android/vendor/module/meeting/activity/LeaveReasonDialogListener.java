/*
 * Dialog handlers for the leave-reason screen; every mode closes the screen with RESULT_OK. Mode 0
 * returns is_not_need_attend_meeting as true. Modes 1, 2 and any other value run identical steps,
 * returning an empty ask_for_leave_reason together with is_request_reservation_detail as true. In
 * each mode the dialog is cancelled first. The bundle is then attached to a new intent and passed
 * to setResult before finish.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

public final class LeaveReasonDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final OAMeetingLeaveReasonActivity activity;

    public LeaveReasonDialogListener(OAMeetingLeaveReasonActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.mode) {
        case 0:
          {
          OAMeetingLeaveReasonActivity activity = this.activity;
      Objects.requireNonNull(activity);
        dialogInterface.cancel();
      Bundle bundle = new Bundle();
      // This bundle holds only the flag, with no leave reason.
      bundle.putBoolean("is_not_need_attend_meeting", true);
      Intent intent = new Intent();
      intent.putExtras(bundle);
      // setResult must come before finish, or the caller does not receive this intent.
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
              return;
          }
        case 1:
          {
              OAMeetingLeaveReasonActivity activity = this.activity;
      Objects.requireNonNull(activity);
              dialogInterface.cancel();
              Bundle bundle = new Bundle();
              // The reason is an empty string, so the extra is present but blank.
              bundle.putString("ask_for_leave_reason", "");
              bundle.putBoolean("is_request_reservation_detail", true);
              Intent intent = new Intent();
              intent.putExtras(bundle);
              // The caller reads these extras from the intent in
              // onActivityResult.
              activity.setResult(Activity.RESULT_OK, intent);
              activity.finish();
              return;
          }
        case 2:
          {
          OAMeetingLeaveReasonActivity activity = this.activity;
      Objects.requireNonNull(activity);
              dialogInterface.cancel();
              Bundle bundle = new Bundle();
              bundle.putString("ask_for_leave_reason", "");
              bundle.putBoolean("is_request_reservation_detail", true);
              Intent intent = new Intent();
              intent.putExtras(bundle);
              activity.setResult(Activity.RESULT_OK, intent);
              activity.finish();
              return;
          }
        default:
          {
              OAMeetingLeaveReasonActivity activity = this.activity;
      Objects.requireNonNull(activity);
              dialogInterface.cancel();
              Bundle bundle = new Bundle();
              bundle.putString("ask_for_leave_reason", "");
              bundle.putBoolean("is_request_reservation_detail", true);
              Intent intent = new Intent();
              intent.putExtras(bundle);
              activity.setResult(Activity.RESULT_OK, intent);
              activity.finish();
              return;
          }
      }
    }
      
}
