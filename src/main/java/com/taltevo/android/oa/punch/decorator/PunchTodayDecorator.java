/*
 * Marks the device's current date, as given by CalendarDay.today() whenever shouldDecorate runs,
 * with bold text in the theme colour.
 */
package com.taltevo.android.oa.punch.decorator;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class PunchTodayDecorator implements DayViewDecorator {

    /**
     * Read once per instance from the application context rather than on every decorate call.
     */
    private final int todayColor = ContextCompat.getColor(ModuleApplication.getContext(), R.color.theme);

    @Override public boolean shouldDecorate(CalendarDay day) {
        return day.equals(CalendarDay.today());
    }

    @Override public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(todayColor));
    }
}
