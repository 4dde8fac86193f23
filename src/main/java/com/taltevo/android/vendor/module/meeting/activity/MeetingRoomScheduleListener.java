/*
 * Drives date navigation of the meeting room schedule through the shared OAMeetingRoomActivity.
 * The two horizontal scroll edges page its calendar by nine days, the switcher opens a date picker
 * whose dismissal jumps to the picked day, and dismissing the locked-slot popup reverts
 * highlighted events. Forward moves cap the date at nine days before DateHelper's maximum
 * calendar, the backward scroll stops at today, and each date change resets timeIndex and dayIndex
 * and calls loadRoomDetail.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.meeting.schedule.ScheduleView;
import com.taltevo.android.sdk.widget.schedule.model.ScheduleEvent;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomActivityDatePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomLockedPopupWindow;

import java.util.Calendar;

public final class MeetingRoomScheduleListener implements
        OAMeetingRoomLockedPopupWindow.OnDismissListener,
        ScheduleView.HorizontalRightScrollListener,
        ScheduleView.HorizontalLeftScrollListener,
        ScheduleView.SwitcherClickListener,
        OAMeetingRoomActivityDatePopupWindow.OnDismissListener {

    public final OAMeetingRoomActivity activity;

    public MeetingRoomScheduleListener(OAMeetingRoomActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(Calendar current, Calendar selected) {
        OAMeetingRoomActivity activity = this.activity;
        // A null or same-day pick changes nothing and triggers no reload.
        if (null != selected && !DateUtils.isSameDay(activity.calendar.getTimeInMillis(), selected.getTimeInMillis())) {
            activity.calendar.setTimeInMillis(selected.getTimeInMillis());
            // nine days before the last reservable day
            long i = DateHelper.getMaximumCalendar().getTimeInMillis() - 777600000L;
            // Capping keeps the picked start inside the range; e.g. picking the maximum day itself
            // moves the calendar 777600000 ms (9 × 86400000) earlier.
            if (activity.calendar.getTimeInMillis() > i) {
                activity.calendar.setTimeInMillis(i);
            }
            activity.timeIndex = 0;
            activity.dayIndex = 0;
            activity.loadRoomDetail();
        }
    }

    @Override
    public void onHorizontalLeftScrollListener() {
        OAMeetingRoomActivity activity = this.activity;
        // Paging back is ignored while the schedule is loading or when the calendar is already on
        // today.
        if (!activity.scheduleView.isLoading()
                && !DateUtils.isSameDay(System.currentTimeMillis(), activity.calendar.getTimeInMillis())) {
            activity.calendar.add(Calendar.DAY_OF_MONTH, -9);
            // E.g. a calendar four days ahead minus nine lands five days in the past, so it is
            // reset to now with dayIndex 0.
            if (activity.calendar.getTimeInMillis() < System.currentTimeMillis()) {
                //已经超出允许预约的时间段，退回到当天
                activity.calendar.setTimeInMillis(System.currentTimeMillis());
                activity.dayIndex = 0;
            } else {
                // Day 8 counted from the new calendar is the day just before the previous page's
                // first day.
                activity.dayIndex = 8;
            }
            activity.timeIndex = 0;
            activity.loadRoomDetail();
        }
    }

    @Override
    public void onHorizontalRightScrollListener() {
        OAMeetingRoomActivity activity = this.activity;
        if (!activity.scheduleView.isLoading()) {
            long i = DateHelper.getMaximumCalendar().getTimeInMillis() - 777600000L;
            // Paging forward stops once the calendar already sits on the last allowed start day.
            if (!DateUtils.isSameDay(activity.calendar.getTimeInMillis(), i)) {
                activity.calendar.add(Calendar.DAY_OF_MONTH, 9);
                // E.g. a calendar five days before the cap plus nine overshoots by four days and
                // is pulled back to the cap.
                if (activity.calendar.getTimeInMillis() > i) {
                    //已经超出允许预约的时间段，退回到允许预约的最后一天
                    activity.calendar.setTimeInMillis(i);
                }
                activity.timeIndex = 0;
                activity.dayIndex = 0;
                activity.loadRoomDetail();
            }
        }
    }

    @Override
    public void onSwitcherClick() {
        OAMeetingRoomActivity activity = this.activity;
        if (activity.datePopupWindow == null) {
            // The popup is built lazily on first click and kept on the activity; later clicks only
            // re-sync its current and selected dates to the calendar.
            activity.datePopupWindow = new OAMeetingRoomActivityDatePopupWindow(activity, activity.containerLayout, activity.calendar);
            activity.datePopupWindow.setOnDismissListener(new MeetingRoomScheduleListener(activity, 4));
        } else {
            activity.datePopupWindow.setCurrentCalendar(activity.calendar);
            activity.datePopupWindow.setSelectedCalendar(activity.calendar);
        }
        // Without a navigation bar the popup is prepared but not shown.
        if (activity.getNavigationBar() != null) {
            activity.datePopupWindow.showAsDropDown(activity.getNavigationBar());
        }
    }

    @Override
    public void onDismiss(boolean isRefresh) {
        OAMeetingRoomActivity activity = this.activity;
        // Each highlighted event is set back to CONFLICT and written into eventMap under its key
        // before the list is cleared and the view redraws; isRefresh additionally reloads room
        // detail.
        for (ScheduleEvent event : activity.highlightedEvents) {
            event.status = ScheduleEvent.Status.CONFLICT;
            activity.eventMap.put(event.key, event);
        }
        activity.highlightedEvents.clear();
        activity.scheduleView.notifyDataChanged();
        if (isRefresh) {
            activity.loadRoomDetail();
        }
    }
}
