/*
 * Handles a dialog button on the meeting room screen by cancelling the dialog, posting a
 * MeetingStatusEvent on the default EventBus, and opening the meeting detail screen for the
 * activity's meetingId and organizationId. Both branches of the type switch run the same steps, so
 * the index does not change the outcome.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;

import org.greenrobot.eventbus.EventBus;

public final class MeetingRoomDialogListener implements DialogInterface.OnClickListener {

    public final int type;
    public final OAMeetingRoomActivity activity;

    public MeetingRoomDialogListener(OAMeetingRoomActivity activity, int index) {
        type = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OAMeetingRoomActivity activity = this.activity;
        switch (type) {
            case 0:
                dialog.cancel();

                // The event is posted before the detail screen is started, so subscribers hear of
                // the change first.
                EventBus.getDefault().post(new MeetingStatusEvent());
                Long meetingReservationId = activity.meetingId;
                Long organizationId = activity.organizationId;

                Bundle bundle = new Bundle();
                // putLong unboxes meetingId and organizationId, so a null in either throws
                // NullPointerException here.
                bundle.putLong("meetingReservationId", meetingReservationId);
                bundle.putLong("organizationId", organizationId);
                OAMeetingDetailActivity.actionActivity(activity, bundle);
                break;

            default:
                dialog.cancel();

                EventBus.getDefault().post(new MeetingStatusEvent());

                meetingReservationId = activity.meetingId;
                organizationId = activity.organizationId;

                bundle = new Bundle();
                bundle.putLong("meetingReservationId", meetingReservationId);
                bundle.putLong("organizationId", organizationId);
                OAMeetingDetailActivity.actionActivity(activity, bundle);
                break;
        }
    }
}
