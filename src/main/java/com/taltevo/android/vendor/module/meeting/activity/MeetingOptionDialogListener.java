/*
 * Runs the confirm action of dialogs on the meeting edit and meeting detail screens, choosing it
 * by type. target holds whichever activity built the listener and each branch casts it back. Types
 * 0 and 1 expect an OAMeetingModelEditActivity, while the detail constructor always sets type 2,
 * which falls to the default branch that disables both cancel-leave buttons' state and sends a
 * cancel-leave request through the detail activity's shared restCallback.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.content.DialogInterface;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.meeting.CancelLeaveCommand;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.CancelLeaveRequest;
import com.taltevo.rest.common.TrueOrFalseFlag;

public final class MeetingOptionDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 submits the template, 1 unchecks the sign-in switch, anything else cancels the leave request.
     */
    public final int type;
    /**
     * Typed as Object because it holds either activity; the type must match the constructor used,
     * or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public MeetingOptionDialogListener(OAMeetingModelEditActivity activity, int index) {
        type = index;
        target = activity;
    }

    public MeetingOptionDialogListener(OAMeetingDetailActivity clickListener) {
        type = 2;
        target = clickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object self = target;
        switch (type) {
            case 0:
                OAMeetingModelEditActivity activity = ((OAMeetingModelEditActivity) self);
                activity.submitTemplate(TrueOrFalseFlag.TRUE.getCode());
                break;

            case 1:
                OAMeetingModelEditActivity activity1 = ((OAMeetingModelEditActivity) self);
                activity1.signInSwitch.setChecked(false);
                break;

            default:
                OAMeetingDetailActivity detailActivity = (OAMeetingDetailActivity) self;
                // Both cancel-leave buttons get updateState(2) before the request goes out, so the
                // change shows before any response arrives.
                dialog.dismiss();
                detailActivity.binding.llAttendReceiptLeft.smbCancelLeave.updateState(2);
                detailActivity.binding.includeApproving.btnApprovingCancelLeave.updateState(2);
                CancelLeaveCommand command = new CancelLeaveCommand();
                command.setOrganizationId(detailActivity.organizationId);
                command.setMeetingReservationId(detailActivity.meetingReservationId);
                MeetingReservationDetailDTO reservationDetail = detailActivity.reservationDetail;
                // The leave record id is set only when the detail, its leave record and that
                // record's id are all non-null; otherwise the command is sent without it.
                if (reservationDetail != null && reservationDetail.getAskForLeaveRecord() != null
                        && detailActivity.reservationDetail.getAskForLeaveRecord().getId() != null) {
                    command.setAskForLeaveRecordId(detailActivity.reservationDetail.getAskForLeaveRecord().getId());
                }
                RestRequestBase request = new CancelLeaveRequest(detailActivity, command);
                // Id 4 tags this request for detailActivity.restCallback, which receives its
                // response.
                request.setId(4);
                request.setRestCallback(detailActivity.restCallback);
                detailActivity.executeRequest(request.call());
                break;
        }
    }
}
