/*
 * Bridges a calendar view's day-selection and month-paging callbacks to a
 * ResourceDetailDatePopupWindow. The chosen day goes into the popup's selectedDate, and the
 * visible month is written into its dateTitle. After either change the popup is asked to
 * refreshDate.
 */
package com.taltevo.android.oa.base.view.pop;

import android.text.TextUtils;

import com.taltevo.android.editor.EditorTextHelper;
import com.taltevo.android.utils.DateUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Calendar;

public final class ResourceDetailDatePopupListener implements OnMonthChangedListener, OnDateSelectedListener {
    public final ResourceDetailDatePopupWindow popup;

    /**
     * The int argument is neither stored nor read.
     */
    public ResourceDetailDatePopupListener(ResourceDetailDatePopupWindow popup, int i) {
        this.popup = popup;
    }

    @Override
    public void onDateSelected(MaterialCalendarView view, CalendarDay day, boolean selected) {
        Calendar calendar = day.getCalendar();
        Calendar selectedCalendar = popup.selectedDate;
        // Only a day different from the stored one updates the popup, refreshes it and dismisses
        // it. Tapping the already selected day leaves the popup open.
        if (selectedCalendar == null || !selectedCalendar.equals(calendar)) {
            popup.selectedDate = calendar;
            popup.refreshDate();
            popup.dismiss();
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView view, CalendarDay date) {
        if (date != null) {
            String month = DateUtils.changeDate2StringCN4(date.getDate());
            String shownMonth = EditorTextHelper.getText(popup.dateTitle);
            // The title is rewritten only when it is empty or differs from the formatted month.
            // refreshDate runs either way.
            if (TextUtils.isEmpty(shownMonth) || !month.equals(shownMonth)) {
                popup.dateTitle.setText(month);
            }
            popup.refreshDate();
        }
    }
}
