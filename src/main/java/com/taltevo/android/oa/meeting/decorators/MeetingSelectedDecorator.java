/*
 * Colours the text of one calendar day in the theme colour, starting with today and moved by
 * setDate. shouldDecorate matches days by equality against the stored CalendarDay, and decorate
 * adds a foreground colour span to the matched cell.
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
 * 选中日期样式
 * <p>
 * @description: 设置选中日期
 */
public class MeetingSelectedDecorator implements DayViewDecorator {

    private CalendarDay selectedDay;

    public MeetingSelectedDecorator() {
        this.selectedDay = CalendarDay.today();
    }

    @Override
    public void decorate(DayViewFacade view) {
        //设置选中日的高亮
        int color = ContextCompat.getColor(ModuleApplication.getContext(), R.color.sdk_color_theme);
        view.addSpan(new ForegroundColorSpan(color));
    }

    /**
     * Only the stored day changes here. Cells already decorated keep their span until the calendar
     * runs its decorators again.
     */
    public void setDate(Date date) {
        this.selectedDay = CalendarDay.from(date);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {

        // A null selectedDay matches no day at all, so in that case no cell is coloured.
        if (selectedDay != null && day.equals(this.selectedDay)) {
            return true;
        }
        return false;
    }
}
