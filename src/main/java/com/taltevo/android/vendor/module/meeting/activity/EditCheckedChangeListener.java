/*
 * Check-change handler for the meeting edit screen. Mode 0 serves the room and address radio
 * buttons and switches the form to whichever mode's button became checked. Any other mode serves
 * the sign-in switch and shows or hides the sign-in time fields.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.meeting.R;

import java.util.Objects;

public final class EditCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final OAMeetingEditActivity activity;

    public EditCheckedChangeListener(OAMeetingEditActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      switch (this.mode) {
        case 0:
          {
        OAMeetingEditActivity activity = this.activity;
      Objects.requireNonNull(activity);

      if (isChecked) {
        // Unchecking also fires this callback but is ignored, so each switch between buttons acts
        // once.
        if(compoundButton.getId() == R.id.mrb_meeting_room) {
          activity.showRoomMode();
        } else if(compoundButton.getId() == R.id.mrb_meeting_address) {
        activity.showLocationMode();
      }
              }
          return;
          }
        default:
          OAMeetingEditActivity activity = this.activity;
      // sign-in needs an access control device linked to the room
      if (!isChecked || !Utils.isNullString(activity.bridetiaId)) {
        activity.signInTimeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        return;
      }
      // Turning sign-in on when no access control device is linked shows a non-cancelable notice.
      // Its confirm button runs EditDialogListener in mode 2, which turns the switch back off.
      new AlertDialog.Builder(activity).setTitle("签到功能不可用").setMessage("扫码签到仅支持关联门禁使用, 当前会议室未关联门禁。").setCancelable(false).setPositiveButton(R.string.dialog_confirm, new EditDialogListener(activity, 2)).create().show();
          return;
      }
    }
          
}
