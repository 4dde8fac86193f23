/*
 * Bridges a calendar view's day-selection and month-paging callbacks to a
 * ResourceRoomDatePopupWindow. It stores the picked day in selectedDate, keeps the dateTitle text
 * in step with the visible month, and asks the popup to refreshDate after each change.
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

public final class ResourceRoomDatePopupListener implements OnMonthChangedListener, OnDateSelectedListener {
    public final ResourceRoomDatePopupWindow popup;

    /**
     * The int argument is neither stored nor read.
     */
    public ResourceRoomDatePopupListener(ResourceRoomDatePopupWindow popup, int i) {
        this.popup = popup;
    }

    @Override
    public void onDateSelected(MaterialCalendarView view, CalendarDay day, boolean selected) {
        Calendar calendar = day.getCalendar();
        Calendar selectedCalendar = popup.selectedDate;
        // A day equal to the stored selectedDate is ignored, so the popup stays open. A new day is
        // saved, the popup is refreshed, and then it is dismissed.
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
            // The title is set only when it is empty or holds a different month string.
            // refreshDate is called in both cases.
            if (TextUtils.isEmpty(shownMonth) || !month.equals(shownMonth)) {
                popup.dateTitle.setText(month);
            }
            popup.refreshDate();
        }
    }
}
