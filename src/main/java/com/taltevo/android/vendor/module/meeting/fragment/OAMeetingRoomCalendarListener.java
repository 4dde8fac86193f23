/*
 * Listens to the meeting room calendar widget and keeps the room fragment in step with it. A month
 * change only updates the title. Selecting a date moves the selection decorator, and if the date
 * differs from the stored selection, it reloads rooms from page 0.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Calendar;

public final class OAMeetingRoomCalendarListener implements OnMonthChangedListener, OnDateSelectedListener {

    public final OAMeetingRoomFragment roomFragment;

    public OAMeetingRoomCalendarListener(OAMeetingRoomFragment roomFragment, int type) {
        this.roomFragment = roomFragment;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        if (date != null) {
            roomFragment.updateDateTitle(date.getDate());
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        roomFragment.selectedDecorator.setDate(date.getDate());
        // Redraws decorators so the moved highlight is shown at once.
        roomFragment.calendarView.invalidateDecorators();
        Calendar calendar = date.getCalendar();
        // Calendar.equals compares the exact time and settings, so the same day at a different
        // instant still counts as a change.
        if (!roomFragment.selectedCalendar.equals(calendar)) {
            roomFragment.selectedCalendar = calendar;
            long timeInMillis = calendar.getTimeInMillis();
            // pageIndex is static, so this reset is shared by every OAMeetingRoomFragment.
            OAMeetingRoomFragment.pageIndex = 0;
            roomFragment.requestRoomList(timeInMillis, 0, false);
            roomFragment.selectDate(roomFragment.selectedCalendar);
        }
    }

}
