package com.taltevo.android.vendor.modual.remind.activity;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/**
 * Reacts to a calendar date being picked.
 */
class RemindTableActivityClosure4 implements OnDateSelectedListener {
    public final RemindTableActivity activity;

    public RemindTableActivityClosure4(RemindTableActivity remindTableActivity) {
        this.activity = remindTableActivity;
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView materialCalendarView, @NonNull CalendarDay calendarDay, boolean bl) {
        // Only selection events are handled; deselection is ignored.
        if (!bl) {
            return;
        }
        // In calendar mode 1 the calendar is collapsed after a pick.
        if (this.activity.calendarMode == 1) {
            this.activity.collapseCalendar();
        }
        this.activity.selectedDate = calendarDay.getDate();
        RemindTableActivity.updateDateRange(this.activity);
        RemindTableActivity.scheduleInvalidate(this.activity, false);
        this.activity.updateLunarText();
        this.activity.requestColleagueBusyTimes();
        // A null list is passed to loadReminds here, as opposed to the cached list from the cache
        // read.
        RemindTableActivity.loadReminds(this.activity, null);
    }
}
