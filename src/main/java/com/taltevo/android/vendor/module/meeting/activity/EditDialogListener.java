/*
 * Dialog handlers for the meeting edit screen. Modes 0 and 1 run the same steps: cancel the
 * dialog, post a MeetingStatusEvent on the default EventBus, and open the meeting detail screen
 * with the reservation and organization ids in a bundle. Any other mode unchecks the sign-in
 * switch; EditCheckedChangeListener uses this for its sign-in notice.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Objects;

public final class EditDialogListener implements DialogInterface.OnClickListener {
    public final OAMeetingEditActivity activity;
    public final int mode;

    public EditDialogListener(OAMeetingEditActivity activity,int mode) {
      this.mode = mode;
      this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
      switch (this.mode) {
        case 0:
          {
          OAMeetingEditActivity activity = this.activity;
      Objects.requireNonNull(activity);
        dialogInterface.cancel();
      EventBus.getDefault().post(new MeetingStatusEvent());
      Bundle bundle = new Bundle();
      // Both ids are sent as longs under these exact keys, and this bundle is all the detail
      // screen is given.
      bundle.putLong("meetingReservationId", activity.getMeetingReservationId());
      bundle.putLong("organizationId", activity.organizationId);
      OAMeetingDetailActivity.actionActivity(activity, bundle);
              return;
          }
        case 1:
          {
              OAMeetingEditActivity activity = this.activity;
      Objects.requireNonNull(activity);
              dialogInterface.cancel();
              EventBus.getDefault().post(new MeetingStatusEvent());
              Bundle bundle = new Bundle();
              bundle.putLong("meetingReservationId", activity.getMeetingReservationId());
              bundle.putLong("organizationId", activity.organizationId);
              OAMeetingDetailActivity.actionActivity(activity, bundle);
              return;
          }
        default:
          {
                  // Unchecking the switch calls its check listener with false. With
                  // EditCheckedChangeListener attached, that hides the sign-in time fields again.
                  this.activity.signInSwitch.setChecked(false);
                  return;
              }
      }
          

    }
    }
