/*
 * Bottom-dialog handler for leave actions on the meeting detail screen. Mode 0 passes the item to
 * the activity's static onBottomDialogItemClick. Other modes use the item id as an index into the
 * activity's leaveTypes. For the Other type they open the leave-reason screen for a result with
 * request code 10006. For any other type they send an ask-for-leave request at once, using the
 * shared restCallback and id 3.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.officeauto.rest.meeting.AskForLeaveCommand;
import com.taltevo.officeauto.rest.meeting.MeetingLeaveType;
import com.taltevo.officeauto.rest.meeting.MeetingLeaveTypeDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.AskForLeaveRequest;

import java.util.Objects;

public final class LeaveTypeSelectListener implements BottomDialog.OnBottomDialogClickListener {
    public final int mode;
    public final OAMeetingDetailActivity activity;

    public LeaveTypeSelectListener(OAMeetingDetailActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
    }

    @Override
    public void onClick(BottomDialogItem bottomDialogItem) {
      switch (this.mode) {
        case 0:
          OAMeetingDetailActivity.onBottomDialogItemClick(this.activity, bottomDialogItem);
          break;
        default:
          OAMeetingDetailActivity activity = this.activity;

      Objects.requireNonNull(activity);
          // A null item or an id past the end of leaveTypes does nothing. For example, with three
          // types, ids 0 to 2 are handled and id 3 is ignored.
          if (bottomDialogItem != null && bottomDialogItem.getId() < activity.leaveTypes.size()) {
            MeetingLeaveTypeDTO meetingLeaveTypeDTO = activity.leaveTypes.get(bottomDialogItem.getId());
            Byte leaveType = meetingLeaveTypeDTO.getLeaveType();
                  MeetingLeaveType meetingLeaveType = MeetingLeaveType.fromCode(leaveType);
            // "Other" needs a typed reason, every other type is submitted right away
            if (meetingLeaveType != null && meetingLeaveType.equals(MeetingLeaveType.OTHER)) {
              OAMeetingLeaveReasonActivity.actionActivityForResult(10006, activity, activity.meetingReservationId, activity.organizationId);
            } else {
              // The receipt leave button is put in state 2 before the request is sent.
              activity.binding.llAttendWaitingForReceipt.smbReceiptLeave.updateState(2);
              String name = meetingLeaveTypeDTO.getName();

              AskForLeaveCommand command = new AskForLeaveCommand();
              // The leave type's name is used for both the reason and the leave type name.
              command.setReason(name);
              command.setLeaveTypeName(name);
              command.setMeetingReservationId(activity.meetingReservationId);
              command.setOrganizationId(activity.organizationId);
              command.setLeaveType(leaveType);
              AskForLeaveRequest request = new AskForLeaveRequest(activity, command);
              request.setId(3);
              request.setRestCallback(activity.restCallback);
              activity.executeRequest(request.call());
            }
          }
          break;
      }
    }
}
