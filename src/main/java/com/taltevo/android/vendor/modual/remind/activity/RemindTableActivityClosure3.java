package com.taltevo.android.vendor.modual.remind.activity;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

/**
 * Recomputes the activity's date range whenever the calendar is paged to another month.
 */
class RemindTableActivityClosure3 implements OnMonthChangedListener {
    public final RemindTableActivity activity;

    public RemindTableActivityClosure3(RemindTableActivity remindTableActivity) {
        this.activity = remindTableActivity;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        RemindTableActivity.updateDateRange(this.activity);
    }
}
