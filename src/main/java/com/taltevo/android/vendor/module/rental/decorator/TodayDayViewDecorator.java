package com.taltevo.android.vendor.module.rental.decorator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.taltevo.android.R;

/** Shows today's date in bold theme colour. */
public class TodayDayViewDecorator implements DayViewDecorator {
    private final Context context;

    public TodayDayViewDecorator(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Today is looked up on every call, so a calendar left open past midnight marks the new
        // day once it is decorated again.
        return day.equals(CalendarDay.today());
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Without a context no colour can be resolved, so the day keeps its normal look.
        if (context == null) {
            return;
        }
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.theme)));
    }
}
