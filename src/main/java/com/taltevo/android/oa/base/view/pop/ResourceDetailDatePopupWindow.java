/*
 * Bottom sheet with a single-selection calendar for picking a date between minDate and maxDate.
 * setCalendar stores the range, the shown month and the selected day, then calls updateCalendar.
 * updateCalendar does nothing until onCreate has found calendarView and minDate, maxDate and
 * currentDate are all set; onCreate calls it again, so setCalendar may come before or after the
 * popup is built. Decorators mark today and the selected day, and a posted refreshRunnable redraws
 * them once the calendar has taken the new dates. The today icon is shown unless today is both the
 * selected day and in the shown month.
 */
package com.taltevo.android.oa.base.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.SubmitMaterialButton;
import com.taltevo.android.oa.base.OAMildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.decorator.SelectedDayViewDecorator;
import com.taltevo.android.vendor.module.rental.decorator.TodayDayViewDecorator;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

public class ResourceDetailDatePopupWindow extends BottomPopupView {

    public static final int defaultFlag = 0;
    public Calendar minDate, maxDate, currentDate, selectedDate;

    public TextView dateTitle;
    public ImageView todayButton;
    public MaterialCalendarView calendarView;
    public SubmitMaterialButton doneButton;

    public ResourceDetailDatePopupWindow(Context context) {
        super(context);
    }

    public void setCalendar(Calendar minDate, Calendar maxDate, Calendar currentDate, Calendar selectedDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.currentDate = currentDate;
        this.selectedDate = selectedDate;

        updateCalendar();
    }

    /**
     * selectedDate is not checked and may be null. onCreate first builds the calendar in week
     * mode, and this call then switches it to month mode over the same range.
     */
    public final void updateCalendar() {
        if (calendarView == null || minDate == null || maxDate == null || currentDate == null) {
            return;
        }
        CalendarStateHelper.configureCalendarState(calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS)//设置日历处于月份模式
                .setMinimumDate(minDate), maxDate, 1);
        calendarView.setCurrentDate(currentDate);//显示的当前月份
        calendarView.setSelectedDate(selectedDate);//当前选中日期
        // Removing any pending refresh before posting keeps a single decorator redraw queued, and
        // that redraw runs after the view has handled the new dates.
        calendarView.removeCallbacks(refreshRunnable);
        calendarView.post(refreshRunnable);
        // The title follows currentDate, the month shown, not the selected day.
        dateTitle.setText(DateUtils.changeDate2StringCN4(currentDate.getTime()));
    }

    /** Redraws the day decorations and the back-to-today link after the date or month changed. */
    public final void refreshDate() {
        calendarView.removeCallbacks(refreshRunnable);
        calendarView.post(refreshRunnable);
        updateTodayVisibility();
    }

    /**
     * With nothing selected, the selected day falls back to today, so only the shown month
     * decides. The local currentDate is the calendar's shown month and hides the field of the same
     * name. For example, with today selected and today's month shown, the icon is INVISIBLE and
     * keeps its space; moving to another month shows it again.
     */
    public final void updateTodayVisibility() {
        CalendarDay selectDate = calendarView.getSelectedDate();
        CalendarDay currentDate = calendarView.getCurrentDate();
        Calendar today = Calendar.getInstance();
        Calendar selectDateCalendar = selectDate != null ? selectDate.getCalendar() : today;
        Calendar currentDateCalendar = currentDate.getCalendar();
        long now = System.currentTimeMillis();
        boolean todayVisible = ReserveUtils.isSampleday(now, selectDateCalendar.getTimeInMillis()) && ReserveUtils.isSampleMonth(now, currentDateCalendar.getTimeInMillis());
        todayButton.setVisibility(todayVisible ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_resource_detail_date_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView navigationTextView = findViewById(R.id.tv_navigator);
        TextView titleTextView = findViewById(R.id.tv_title);
        doneButton = findViewById(R.id.btn_done);
        titleTextView.setText(R.string.select_date);
        // This class never shows the done button.
        doneButton.setVisibility(View.GONE);
        navigationTextView.setOnClickListener(clickListener);
        dateTitle = findViewById(R.id.tv_date_title);
        todayButton = findViewById(R.id.iv_today);
        calendarView = findViewById(R.id.mcv_monthly);
        calendarView.setTopbarVisible(false);
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        CalendarStateHelper.configureCalendarState(calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS)//设置日历处于周份模式
                .setMinimumDate(minDate), maxDate, 1);
        // A separate edit and commit that hides the row of weekday names.
        calendarView.state().edit().setShowWeekDays(false).commit();
        calendarView.setSelectionColor(android.R.color.transparent);//选中背景设为透明
        calendarView.setShowOtherDates(2);
        // Seven square tiles fill the screen width. For example, a 1080 px wide display gives 154
        // px tiles, and integer division drops the remainder.
        int tileSize = DensityUtils.displayWidth(getContext()) / 7;
        calendarView.setTileHeight(tileSize);
        calendarView.setTileWidth(tileSize);
        TodayDayViewDecorator todayDecorator = new TodayDayViewDecorator(getContext());
        SelectedDayViewDecorator selectedDecorator = new SelectedDayViewDecorator(getContext(), calendarView, false);
        calendarView.addDecorators(todayDecorator, selectedDecorator);
        todayButton.setOnClickListener(clickListener);
        calendarView.setOnMonthChangedListener(new ResourceDetailDatePopupListener(this, 0));
        calendarView.setOnDateChangedListener(new ResourceDetailDatePopupListener(this, 1));
        updateCalendar();
    }

    public OAMildClickListener clickListener = new OAMildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.tv_navigator) {
                dismiss();
            } else if (view.getId() == R.id.iv_today) {
                // Selects minDate and shows its month, not the system date, then closes the sheet.
                calendarView.setSelectedDate(minDate);
                calendarView.removeCallbacks(refreshRunnable);
                calendarView.post(refreshRunnable);
                calendarView.setCurrentDate(minDate);
                dismiss();
            }
        }
    };

    public MaterialCalendarView getMcvMonthly() {
        return calendarView;
    }

    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            calendarView.invalidateDecorators();
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a refresh still queued on the calendar so it cannot run after the view has left
        // the window.
        calendarView.removeCallbacks(refreshRunnable);
    }
}
