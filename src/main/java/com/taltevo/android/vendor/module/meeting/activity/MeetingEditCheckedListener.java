/*
 * Reacts to checked-state changes on the meeting template edit screen, with the behaviour picked
 * by the index given at construction. Type 0 switches the activity between room and
 * building-address booking modes when one of two radio buttons becomes checked. Every other type
 * treats the button as the sign-in switch: it either shows or hides the sign-in time row, or, when
 * checked while bridetiaId is empty by Utils.isNullString, shows a non-cancelable dialog instead.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CompoundButton;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.module.meeting.R;

public final class MeetingEditCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final OAMeetingModelEditActivity activity;

    public MeetingEditCheckedListener(OAMeetingModelEditActivity activity, int index) {
        type = index;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        switch (type) {
            case 0:
                // Unchecking a radio button is ignored, so only the newly checked button picks the
                // mode and each switch acts once.
                if (isChecked) {
                    if (v.getId() == R.id.mrb_meeting_room) {
                        //会议室预约方式
                        activity.showRoomMode();
                    } else if (v.getId() == R.id.mrb_meeting_address) {
                        //商务楼预约方式
                        activity.showAddressMode();
                    }

                }
                break;

            default:
                if (isChecked && Utils.isNullString(activity.bridetiaId)) {
                    // Confirming this dialog runs MeetingOptionDialogListener type 1, which sets
                    // signInSwitch back to unchecked; the dialog cannot be dismissed any other
                    // way.
                    new AlertDialog.Builder(activity)
                            .setTitle("签到功能不可用")
                            .setMessage("扫码签到仅支持关联门禁使用, 当前会议室未关联门禁。")
                            .setCancelable(false)
                            .setPositiveButton(R.string.dialog_confirm,
                                    new MeetingOptionDialogListener(activity, 1))
                            .create()
                            .show();
                } else {
                    // Reached on any uncheck and on a check with bridetiaId present, so unchecking
                    // always hides the time row.
                    activity.signInTimeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }
}
