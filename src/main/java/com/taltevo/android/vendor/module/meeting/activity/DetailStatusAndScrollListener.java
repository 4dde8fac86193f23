/*
 * Handles scrolling and attend-status clicks on the meeting detail screen. On scroll, it shows the
 * meeting name as the title once the head divider passes under the bars, using the heights stored
 * by DetailLayoutRunnable. pendingFlag keeps the title from being set again on every scroll event.
 * Clicking an attend-status item opens the attend-status detail screen for a result, with request
 * code 10007.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import androidx.core.widget.NestedScrollView;

import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingDetailAttendStatusHolder;
import com.taltevo.officeauto.rest.meeting.SignInFlag;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;

import java.util.Objects;

public final class DetailStatusAndScrollListener implements NestedScrollView.OnScrollChangeListener,
    OAMeetingDetailAttendStatusHolder.OnClickListener {
    public final OAMeetingDetailActivity activity;

    public DetailStatusAndScrollListener(OAMeetingDetailActivity activity, int mode) {
      this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      OAMeetingDetailActivity activity = this.activity;

      int[] location = new int[2];
      activity.binding.ivHeadDivide.getLocationOnScreen(location);
      // the divider has scrolled under the status bar and action bar
      boolean hidden = location[1] < activity.unusedIndex + activity.unusedCount;

      // Example: with a 72px status bar and a 144px action bar the limit is 216. A divider at
      // y=200 sets the title and one at y=230 clears it, and the title only changes when the
      // divider crosses the limit.
      if (hidden && !activity.pendingFlag) {
      activity.pendingFlag = true;
      activity.setTitle(activity.displayName);
      return;
      }

      if (!hidden && activity.pendingFlag) {
      activity.pendingFlag = false;
      activity.setTitle("");
    }
    }

    @Override
    public void onItemClick(MeetingAttendStatusDTO meetingAttendStatusDTO) {
      OAMeetingDetailActivity activity = this.activity;
      Objects.requireNonNull(activity);
                  byte statusId;
      // A null status id is sent as 0.
      if (meetingAttendStatusDTO.getId() == null) {
        statusId = 0;
      } else {
        statusId = meetingAttendStatusDTO.getId().byteValue();
      }
                  byte attendStatus = statusId;
      String title = activity.attendStatusView.getTitle();
      // A missing sign-in flag is sent as the NO code.
      OAMeetingAttendStatusDetailActivity.actionActivityForResult(activity, 10007, activity.organizationId, activity.meetingReservationId, attendStatus, activity.isExpectedAttend, title, activity.reservationDetail.getExpectBeginTimestamp(), activity.reservationDetail.getSignInFlag() == null ? SignInFlag.NO.getCode() : activity.reservationDetail.getSignInFlag().byteValue());
    }
}
