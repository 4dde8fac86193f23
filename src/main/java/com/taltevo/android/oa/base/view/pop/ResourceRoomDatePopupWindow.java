/*
 * Drop-down calendar panel for choosing a room date, with a month title that carries an arrow and
 * a back-to-today link. setCalendar stores the range, the shown month and the selected day, and
 * updateCalendar applies them only once onCreate has found the views, which is why onCreate calls
 * it too. Each update posts a decorator redraw, recomputes whether the link is needed, and points
 * the title arrow up; onDismiss points it down. Tapping the title closes the panel, while the link
 * selects minDate, moves to its month and closes.
 */
package com.taltevo.android.oa.base.view.pop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.decorator.SelectedDayViewDecorator;
import com.taltevo.android.vendor.module.rental.decorator.TodayDayViewDecorator;
import com.taltevo.android.vendor.module.rental.utils.ReserveUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;

public class ResourceRoomDatePopupWindow extends PartShadowPopupView {

    public static final int defaultFlag = 0;
    public Calendar minDate, maxDate, currentDate, selectedDate;

    public LinearLayout backToTodayLayout;
    public TextView dateTitle;
    public TextView backToToday;
    public MaterialCalendarView calendarView;

    public ResourceRoomDatePopupWindow(Context context) {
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
     * Returns early until the views, minDate, maxDate and currentDate all exist; selectedDate may
     * be null. onCreate's week mode is replaced here by month mode.
     */
    public final void updateCalendar() {
        if (calendarView == null || minDate == null || maxDate == null || currentDate == null) {
            return;
        }
        CalendarStateHelper.configureCalendarState(calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS)//设置日历处于月份模式
                .setMinimumDate(minDate), maxDate, 1);
        calendarView.setCurrentDate(currentDate);//显示的当前月份
        calendarView.setSelectedDate(selectedDate);//当前选中日期
        calendarView.removeCallbacks(refreshRunnable);
        calendarView.post(refreshRunnable);
        // Runs right after setSelectedDate. If selectedDate was null, getSelectedDate may return
        // null, and updateTodayVisibility then shows the back-to-today link.
        updateTodayVisibility();
        dateTitle.setText(DateUtils.changeDate2StringCN4(currentDate.getTime()));
        // The arrow points up while the panel is open; onDismiss sets the down arrow.
        updateArrowIcon(true);
    }

    public final void updateArrowIcon(boolean isCollapsed) {
        // isCollapsed true picks the up arrow and false picks the down arrow.
        Drawable drawable = ContextCompat.getDrawable(getContext(), isCollapsed ? R.drawable.reservation_up_btn : R.drawable.reservation_down_btn);
        int height = drawable.getMinimumHeight();
        int width = drawable.getMinimumWidth();
        // setCompoundDrawables draws only within the bounds set here, so they are sized to the
        // drawable's own minimum width and height. The 4 dp padding then separates the arrow from
        // the title text.
        drawable.setBounds(0, 0, width, height);
        dateTitle.setCompoundDrawables(null, null, drawable, null);
        dateTitle.setCompoundDrawablePadding(StaticUtils.dpToPixel(4));
    }

    /** Redraws the day decorations and the back-to-today link after the date or month changed. */
    public final void refreshDate() {
        calendarView.removeCallbacks(refreshRunnable);
        calendarView.post(refreshRunnable);
        updateTodayVisibility();
    }

    /**
     * With no selected date, the back-to-today link is shown.
     */
    public final void updateTodayVisibility() {
        CalendarDay selectDate = calendarView.getSelectedDate();
        CalendarDay currentDate = calendarView.getCurrentDate();
        Calendar selectDateCalendar = selectDate == null ? null : selectDate.getCalendar();
        Calendar currentDateCalendar = currentDate.getCalendar();
        long now = System.currentTimeMillis();
        // The link is hidden only when a day is selected, that day is today, and the shown month
        // is today's month. For example, with today selected but the next month shown, the link is
        // VISIBLE.
        boolean todayVisible = selectDateCalendar != null && ReserveUtils.isSampleday(now, selectDateCalendar.getTimeInMillis()) && ReserveUtils.isSampleMonth(now, currentDateCalendar.getTimeInMillis());
        // GONE frees the link's space, so the layout below it shifts when the link toggles.
        backToTodayLayout.setVisibility(todayVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_resource_room_date_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dateTitle = findViewById(R.id.tv_date_title);
        backToTodayLayout = findViewById(R.id.ll__back_to_today);
        backToToday = findViewById(R.id.tv_back_to_today);
        calendarView = findViewById(R.id.mcv_monthly);
        calendarView.setTopbarVisible(false);
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        CalendarStateHelper.configureCalendarState(calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS)//设置日历处于周份模式
                .setMinimumDate(minDate), maxDate, 1);
        calendarView.state().edit().setShowWeekDays(false).commit();
        calendarView.setSelectionColor(android.R.color.transparent);//选中背景设为透明
        calendarView.setShowOtherDates(2);
        // Seven square tiles fill the screen width. For example, 1080 px gives 154 px per tile
        // after integer division.
        int tileSize = DensityUtils.displayWidth(getContext()) / 7;
        calendarView.setTileHeight(tileSize);
        calendarView.setTileWidth(tileSize);
        TodayDayViewDecorator todayDecorator = new TodayDayViewDecorator(getContext());
        SelectedDayViewDecorator selectedDecorator = new SelectedDayViewDecorator(getContext(), calendarView, false);
        calendarView.addDecorators(todayDecorator, selectedDecorator);
        // Title and link taps both go to clickListener, which tells them apart by view id.
        dateTitle.setOnClickListener(clickListener);
        backToToday.setOnClickListener(clickListener);
        calendarView.setOnMonthChangedListener(new ResourceRoomDatePopupListener(this, 0));
        calendarView.setOnDateChangedListener(new ResourceRoomDatePopupListener(this, 1));
        updateCalendar();
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View view) {
            if (view.getId() == R.id.tv_date_title) {
                dismiss();
            } else if (view.getId() == R.id.tv_back_to_today) {
                calendarView.setSelectedDate(minDate);
                calendarView.removeCallbacks(refreshRunnable);
                calendarView.post(refreshRunnable);

                // Recomputed before the month moves, so it uses the newly selected minDate and the
                // month that is still shown.
                updateTodayVisibility();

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
        // Drops a redraw still queued on the calendar so it cannot run after the view has left the
        // window.
        calendarView.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // The title arrow points down once the panel closes; the next updateCalendar points it up
        // again.
        updateArrowIcon(false);
    }
}
