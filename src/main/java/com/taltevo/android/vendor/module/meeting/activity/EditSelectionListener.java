/*
 * Takes person and time choices for the meeting edit screen, and flag picks the slot: true fills
 * the host or the start time, false fills the manager or the end time. Each picked time is
 * adjusted so the end is at least 15 minutes after the start and on the same day, then shown. Any
 * held room lock is then released. Unless the meeting is a rental, the room name is cleared and
 * the room picker row is shown again.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.view.View;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.meeting.picker.OAMeetingPickerWithTimeLimitView;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingPeopleSelectPopupWindow;
import com.taltevo.officeauto.rest.meeting.MeetingSourceType;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

public final class EditSelectionListener implements OAMeetingPeopleSelectPopupWindow.OnPeopleSelectListener, OAMeetingPickerWithTimeLimitView.OnPickerListener {
    public final OAMeetingEditActivity activity;
    public final boolean flag;
    public EditSelectionListener(OAMeetingEditActivity activity, boolean flag, int i) {
      this.activity = activity;
      this.flag = flag;
    }
    @Override
    public void onPeopleSelect(MeetingInvitationDTO meetingInvitationDTO) {
      OAMeetingEditActivity activity = this.activity;
      if (this.flag) {
        activity.host = meetingInvitationDTO;
        activity.showConvenerName(meetingInvitationDTO);
      } else {
        activity.manager = meetingInvitationDTO;
        activity.showManagerName();
      }
    }
    @Override
    public void onPickerSelected(long time) {
      OAMeetingEditActivity activity = this.activity;
      boolean isStart = this.flag;
      if (isStart) {
        activity.startTime = time;
      } else {
        activity.endTime = time;
      }
      // keep the end at least 15 minutes after the start, on the same day
      if (isStart && activity.startTime >= activity.endTime) {
        activity.endTime = activity.startTime + 15 * 60* 1000;
      } else if (!isStart && (activity.endTime <= activity.startTime || activity.startTime <= 0)) {
        activity.startTime = activity.endTime - 15 * 60* 1000;
      }
      // This handles an end picked on a different day from an earlier start. For example, a start
      // of 9:00 on day 1 and an end of 10:00 on day 2 gives a start of 9:45 on day 2.
      if (!DateUtils.isSameDay(activity.startTime, activity.endTime)) {
        if (isStart) {
        activity.endTime = activity.startTime + 15 * 60 * 1000;
        } else {
        activity.startTime = activity.endTime - 15 * 60 * 1000;
        }
      }
      activity.showTimeRange(activity.startTime, activity.endTime);
      if (activity.roomLocked) {
        activity.abandonTimeLock(true);
      }
      MeetingSourceType meetingSourceType = activity.sourceType;
      if (meetingSourceType == null || !meetingSourceType.equals(MeetingSourceType.RENTAL)) {
        activity.showRoomName("");
      activity.roomLayout.setVisibility(View.VISIBLE);
      activity.roomAddedLayout.setVisibility(View.GONE);
      }
    }
}
