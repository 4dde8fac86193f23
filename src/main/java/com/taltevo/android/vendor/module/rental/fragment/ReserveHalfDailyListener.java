/*
 * Feeds picker and schedule callbacks into a half-daily reservation fragment by writing its fields
 * directly. Visible-column changes are mapped back to a day in the fragment's calendars deque. A
 * picked date resets the selection and reloads. Scrolling past either end of the deque adds a
 * whole month, shows a loading container and loads site data for that month.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.view.View;

import com.taltevo.android.sdk.widget.schedule.ScheduleView;
import com.taltevo.android.vendor.module.rental.view.DateTimePicker;
import com.taltevo.android.vendor.module.rental.view.DateTimePickerUtil;
import com.taltevo.customsp.rest.rentalv2.RentalType;

import java.util.Calendar;

public final class ReserveHalfDailyListener implements DateTimePickerUtil.OnPickResultListener, ScheduleView.ScrollUpListener, ScheduleView.ScrollDownListener, ScheduleView.FirstVisibleIndexChangedListener {
    public final ReserveHalfDailyFragment fragment;

    /**
     * The what argument is ignored.
     */
    public ReserveHalfDailyListener(ReserveHalfDailyFragment fragment, int what) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstVisibleIndexChangedListener(int firstVisibleIndex) {
        // Each day spans a number of schedule columns set by rental type: DAY 1, HALFDAY 2, any
        // other type 3. With HALFDAY, first visible column 5 maps to day 5 / 2 = 2.
        int timeIntervalsSize = 1;
        if (RentalType.fromCode(this.fragment.rentalType) == RentalType.DAY) {
            timeIntervalsSize = 1;
        } else if (RentalType.fromCode(this.fragment.rentalType) == RentalType.HALFDAY) {
            timeIntervalsSize = 2;
        } else {
            timeIntervalsSize = 3;
        }
        int index = firstVisibleIndex / timeIntervalsSize;
        // A column beyond the loaded days leaves selectedCalendar unchanged.
        if (index < this.fragment.calendars.size()) {
            Calendar calendar = this.fragment.calendars.get(index);
            this.fragment.selectedCalendar.setTimeInMillis(calendar.getTimeInMillis());
        }
    }

    @Override
    public void onResult(DateTimePicker picker, long timeInMillis, String type) {
        this.fragment.selectedCalendar.setTimeInMillis(timeInMillis);
        this.fragment.resetSelection();
        this.fragment.loadSiteData(0);
        if (picker.isShowing()) {
            picker.dismiss();
        }
    }

    @Override
    public void onScrollDownListener() {
        this.fragment.pendingRefresh = true;
        this.fragment.pullUpContainer.setVisibility(View.VISIBLE);

        // Appends every day of the month that holds the day after the last loaded day. If the last
        // day is Jan 31, monthCalendar moves to Feb 1 and Feb 1 to 28 are appended. monthCalendar
        // is left on that month's last day, and that time is passed to loadSiteData.
        Calendar last = this.fragment.calendars.getLast();
        this.fragment.monthCalendar.setTimeInMillis(last.getTimeInMillis());
        this.fragment.monthCalendar.add(Calendar.DAY_OF_YEAR, 1);
        int size = this.fragment.monthCalendar.getActualMaximum(Calendar.DATE);
        for (int i = 1; i <= size; i++) {
            this.fragment.monthCalendar.set(Calendar.DATE, i);
            this.fragment.calendars.addLast((Calendar) this.fragment.monthCalendar.clone());
        }

        this.fragment.scrollOffset = this.fragment.scheduleView.getCurrentY();
        this.fragment.loadSiteData(this.fragment.monthCalendar.getTimeInMillis());
    }

    @Override
    public void onScrollUpListener() {
        Calendar first = this.fragment.calendars.getFirst();
        Calendar temp = this.fragment.monthCalendar;
        temp.setTimeInMillis(first.getTimeInMillis());
        temp.add(Calendar.DAY_OF_YEAR, -1);
        int size = temp.getActualMaximum(Calendar.DATE);
        // Counting down ends with DATE set to 1, so monthCalendar sits on the first day of the
        // month before the first loaded day.
        for (int i = size; i > 0; i--) {
            temp.set(Calendar.DATE, i);
        }
        // Returns without changes when that month starts more than one second before
        // DateTimePicker.getTimeOfMonthStart(). This puts a lower bound on how far back months can
        // be prepended.
        if (temp.getTimeInMillis() < DateTimePicker.getTimeOfMonthStart() - 1000) {
            return;
        }
        // Clones are offset from the month's first day by i - 1 days, taken from last to first.
        // Each is added at the front, so the deque stays in ascending date order.
        for (int i = size; i > 0; i--) {
            Calendar calendar = (Calendar) this.fragment.monthCalendar.clone();
            calendar.add(Calendar.DATE, i - 1);
            this.fragment.calendars.addFirst(calendar);
        }
        this.fragment.pendingRefresh = true;
        this.fragment.pullDownContainer.setVisibility(View.VISIBLE);
        // The old first day is found again after prepending, and its column becomes the scroll
        // target. With 30 prepended days and 2 time intervals, the target is 30 * 2 + 1 = 61.
        int index = this.fragment.calendars.indexOf(first);
        this.fragment.scrollColumn = index * this.fragment.timeIntervals.size() + 1;

        this.fragment.loadSiteData(this.fragment.monthCalendar.getTimeInMillis());
    }
}
