package com.taltevo.android.oa.punch.decorator;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.taltevo.officeauto.rest.techpark.punch.MonthDayStatusDTO;

import java.util.Calendar;

/** A punch record day of the class exchange calendar; keeps its day status for the selection. */
public class PunchExchangeDecorator extends PunchRecordDecorator {
    private MonthDayStatusDTO monthDayStatusDTO;

    public PunchExchangeDecorator(Context context, CalendarDay calendarDay) {
        super(context, calendarDay);
    }

    /** The earliest punch date that can be exchanged: the start of today. */
    public static long getTimeMillis() {
        // Uses the device time zone; a call at 15:30 gives 00:00:00.000 of the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public void setMonthDayStatusDTO(MonthDayStatusDTO monthDayStatus) {
        // Kept here so getMonthDayStatusDTO can return it; the parent still receives it.
        this.monthDayStatusDTO = monthDayStatus;
        super.setMonthDayStatusDTO(monthDayStatus);
    }

    public MonthDayStatusDTO getMonthDayStatusDTO() {
        return monthDayStatusDTO;
    }
}
