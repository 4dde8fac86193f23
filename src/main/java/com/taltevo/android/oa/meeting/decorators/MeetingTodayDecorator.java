/*
 * Gives the day stored at construction, which is today, the theme text colour through a foreground
 * colour span. shouldDecorate selects that day by equality, and setDate can change the stored day.
 */
package com.taltevo.android.oa.meeting.decorators;

import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Date;

/**
 * 今天日期的色彩样式
 */
public class MeetingTodayDecorator implements DayViewDecorator {

    private CalendarDay day;

    public MeetingTodayDecorator() {
        day = CalendarDay.today();
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The field and the parameter share a name. this.day is the stored date and day is the
        // cell being tested, and a null stored date matches nothing.
        if (this.day!=null&&day.equals(this.day)) {
            return true;
        }
        return false;
    }

    @Override
    public void decorate(DayViewFacade view) {
        //设置今天的高亮
        int color = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme);
        view.addSpan(new ForegroundColorSpan(color));
    }

    /**
     * Changing the day affects only decorations applied after the calendar runs its decorators
     * again.
     */
    public void setDate(Date date) {
        this.day = CalendarDay.from(date);
    }
}
