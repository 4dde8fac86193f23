/*
 * Handles dialog buttons on the minutes edit screen by type: type 0 deletes the current meeting
 * record on the server using the activity's organization and record ids, and any other type
 * cancels the dialog, posts a MeetingStatusEvent on the default EventBus and finishes the screen.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.officeauto.rest.meeting.record.DeleteMeetingRecordCommand;
import com.taltevo.officeauto.rest.officeauto.meeting.DeleteMeetingRecordRequest;

import org.greenrobot.eventbus.EventBus;

public final class MinutesEditDialogListener implements DialogInterface.OnClickListener {

    public MinutesEditDialogListener(OAMinutesEditActivity context, int index) {
        type = index;
        activity = context;
    }

    public final int type;
    public final OAMinutesEditActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        OAMinutesEditActivity context = activity;

        switch (type) {
            case 0:
                // The dialog is dismissed before the request is built, so it does not stay open
                // while the request runs.
                dialog.dismiss();

                DeleteMeetingRecordCommand command = new DeleteMeetingRecordCommand();
                command.setOrganizationId(context.organizationId);
                command.setMeetingRecordId(context.meetingRecordId);

                DeleteMeetingRecordRequest request = new DeleteMeetingRecordRequest(context, command);
                request.setId(10012);
                // The activity itself is the callback and gets this request's response tagged with
                // id 10012.
                request.setRestCallback(context);
                context.executeRequest(request.call());
                break;

            default:
                dialog.cancel();
                // Subscribers to MeetingStatusEvent are told before this screen finishes.
                EventBus.getDefault().post(new MeetingStatusEvent());
                context.finish();
                break;
        }
    }
}
