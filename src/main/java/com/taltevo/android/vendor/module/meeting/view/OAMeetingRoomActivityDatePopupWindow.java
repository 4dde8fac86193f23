/*
 * Provides a month calendar popup for choosing a day between a minimum and a maximum date. The
 * constructors store four calendars: the range ends, the month being viewed (current) and the
 * chosen day (selected). initView then builds the popup, decorators and listeners and calls
 * updateCalendar, which applies the range in month mode, moves to the current month, marks the
 * selection and writes the title. Every calendar setter except the one for the selected day's
 * listener re-runs updateCalendar. Choosing a new day, tapping the title or background, or tapping
 * the today label closes the popup, and closing goes through a DismissDispatcher built with this
 * instance.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taltevo.android.contacts.type.PopupWindowConfigurator;
import com.taltevo.android.editor.SpanCalculator;
import com.taltevo.android.forum.utils.DismissDispatcher;
import com.taltevo.android.oa.base.view.pop.CalendarStateHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.decorators.MeetingBgDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingSelectedDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingTodayDecorator;
import com.taltevo.android.oa.meeting.utils.DateHelper;

import java.util.Calendar;
import java.util.Date;

public class OAMeetingRoomActivityDatePopupWindow {

    public PopupWindow popupWindow;
    public View contentView;
    public View parentView;
    public Activity activity;
    public TextView titleView;
    public TextView todayView;
    public com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;
    public Calendar minCalendar;
    public Calendar maxCalendar;
    public Calendar currentCalendar;
    public Calendar selectedCalendar;
    /**
     * One decorator instance is kept so that date changes, the today label and selectDate can all
     * move the highlight.
     */
    public MeetingSelectedDecorator selectedDecorator;
    public FrameLayout tabBackground;
    public OnDateSelectListener dateSelectListener;
    public OnDismissListener dismissListener;

    public OAMeetingRoomActivityDatePopupWindow(Activity activity, ViewGroup parentView,
                                                Calendar minCalendar, Calendar maxCalendar,
                                                Calendar currentCalendar, Calendar selectedCalendar) {
        selectedDecorator = new MeetingSelectedDecorator();
        this.activity = activity;
        this.parentView = parentView;
        this.minCalendar = minCalendar;
        this.maxCalendar = maxCalendar;
        this.currentCalendar = currentCalendar;
        this.selectedCalendar = selectedCalendar;
        initView();
    }

    /**
     * Uses the present moment as the minimum and DateHelper's maximum, and passes the same object
     * as both current and selected.
     */
    public OAMeetingRoomActivityDatePopupWindow(Activity activity, ViewGroup parentView, Calendar currentCalendar) {
        selectedDecorator = new MeetingSelectedDecorator();
        this.activity = activity;
        this.parentView = parentView;
        minCalendar = Calendar.getInstance();
        maxCalendar = DateHelper.getMaximumCalendar();
        this.currentCalendar = currentCalendar;
        this.selectedCalendar = currentCalendar;
        initView();
    }

    public final void initView() {
        // Inflated against parentView without attaching it, so contentView gets layout params from
        // the parent, and adjustHeight can set their height.
        contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_oa_meeting_room_activity_date, (ViewGroup) parentView, false);
        popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        PopupWindowConfigurator.configure(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);////Make Inactive Items Outside Of PopupWindow
        // Style 0 turns off the show and hide animation.
        popupWindow.setAnimationStyle(0);//Set Animation

        titleView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_date_title);
        todayView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_today);
        calendarView = (com.prolificinteractive.materialcalendarview.MaterialCalendarView) contentView.findViewById(R.id.mcv_oa_meeting_room_monthly);
        tabBackground = (FrameLayout) contentView.findViewById(R.id.fl_tab_background);

        // The built-in top bar is hidden, and titleView shows the month instead.
        calendarView.setTopbarVisible(false);
        calendarView.setTileHeight(StaticUtils.dpToPixel(40));
        calendarView.setSelectionMode(com.prolificinteractive.materialcalendarview.MaterialCalendarView.SELECTION_MODE_SINGLE);
        // This first setup uses WEEKS mode. updateCalendar at the end of initView reconfigures in
        // MONTHS mode when all three of min, max and current are set.
        CalendarStateHelper.configureCalendarState(calendarView.state().edit()
                        .setCalendarDisplayMode(com.prolificinteractive.materialcalendarview.CalendarMode.WEEKS)
                        .setMinimumDate(minCalendar),
                maxCalendar,
                1);

        calendarView.setShowOtherDates(2);

        MeetingTodayDecorator todayDecorator = new MeetingTodayDecorator();
        // The cell background width is computed from the display width and handed to the
        // background decorator.
        int dayMargin = SpanCalculator.calculate(9, 2, StaticUtils.getDisplayWidth(), 7);
        MeetingBgDecorator bgDecorator = new MeetingBgDecorator(activity);
        bgDecorator.setWidth(dayMargin);
        calendarView.addDecorators(bgDecorator, todayDecorator, selectedDecorator);

        titleView.setOnClickListener(clickListener);
        todayView.setOnClickListener(clickListener);
        tabBackground.setOnClickListener(clickListener);
        calendarView.setOnMonthChangedListener((widget, date) -> {
            // Paging events without a date are ignored.
            if (date == null || date.getDate() == null) {
                return;
            }
            String title = DateHelper.getStrByDate(date.getDate());
            String current = titleView.getText().toString().trim();
            // The title is written only when it changes.
            if (TextUtils.isEmpty(current) || !title.equals(current)) {
                titleView.setText(title);
            }
            // The today label follows the month paged to, not only the chosen day.
            updateTodayVisibility(date.getCalendar());
        });
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            selectedDecorator.setDate(date.getDate());
            calendarView.invalidateDecorators();
            Calendar calendar = date.getCalendar();
            // Tapping the day already selected does nothing and leaves the popup open. A different
            // day becomes selectedCalendar and closes the popup. Calendar.equals compares the time
            // and the calendar's settings.
            if (selectedCalendar == null || !selectedCalendar.equals(calendar)) {
                selectedCalendar = calendar;
                updateTodayVisibility(selectedCalendar);
                dismiss();
            }
        });
        popupWindow.setOnDismissListener(new DismissDispatcher(this));
        updateCalendar();
    }

    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // The title and background both fold the arrow and close the popup, leaving the
            // selection unchanged.
            if (v.getId() == R.id.tv_oa_meeting_room_date_title || v.getId() == R.id.fl_tab_background) {
                updateTitleArrow(false);
                dismiss();
            } else if (v.getId() == R.id.tv_oa_meeting_room_today) {
                // The today label jumps to minCalendar. Through the second constructor that is the
                // moment the popup was created, so the label selects that day, shows its month and
                // closes.
                selectDate(minCalendar);
                calendarView.setCurrentDate(minCalendar);
                selectedDecorator.setDate(new Date(minCalendar.getTimeInMillis()));
                calendarView.invalidateDecorators();
                dismiss();
            }
        }
    };

    //Fit PopupWindow Height To The Screen Below The Offset
    public final void adjustHeight(int offset) {
        // For example, a display 2000 px tall with an offset of 350 gives a popup 1650 px tall.
        int realHeight = StaticUtils.getDisplayHeight() - offset;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = realHeight;
        contentView.setLayoutParams(layoutParams);
        popupWindow.setHeight(realHeight);
    }

    //Update Arrow Of Title
    public final void updateTitleArrow(boolean isUnflod) {
        // True shows the unfold icon and false the fold icon. The explicit bounds are needed
        // because setCompoundDrawables draws with the drawable's bounds.
        int res = isUnflod ? R.drawable.ic_unfold_grey : R.drawable.ic_fold_grey;
        Drawable drawable = parentView.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, null, drawable, null);
        titleView.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
    }

    //Update The Present Data
    public final void updateCalendar() {
        // If any of min, max or current is null, the calendar, title and arrow are left as they
        // were.
        if (minCalendar != null && maxCalendar != null && currentCalendar != null) {
            CalendarStateHelper.configureCalendarState(calendarView.state().edit()
                            .setCalendarDisplayMode(com.prolificinteractive.materialcalendarview.CalendarMode.MONTHS)
                            .setMinimumDate(minCalendar),
                    maxCalendar,
                    1);
            calendarView.setCurrentDate(currentCalendar);

            // selectDate reads the time of selectedCalendar, so it runs only once one is set.
            if (selectedCalendar != null) {
                selectDate(selectedCalendar);
            }
            // The title comes from currentCalendar, not from the selected day.
            titleView.setText(DateUtils.changeDate2StringCN4(currentCalendar.getTime()));
            // The arrow is shown unfolded whenever the calendar is refreshed.
            updateTitleArrow(true);
        }
    }

    //Dismiss
    public void dismiss() {
        popupWindow.dismiss();
    }

    //Select The Given Date
    public final void selectDate(Calendar calendar) {
        // Sets the widget's selection and the highlight decorator together, redraws the decorators
        // and then updates the today label for that day.
        calendarView.setSelectedDate(calendar);
        selectedDecorator.setDate(new Date(calendar.getTimeInMillis()));
        calendarView.invalidateDecorators();
        updateTodayVisibility(calendar);
    }

    //Adjust The Today Item
    public final void updateTodayVisibility(Calendar calendar) {
        // The label shows when the calendar's month differs from the system clock's month. With
        // the clock in March, a May date shows it; a March date hides it as INVISIBLE, which keeps
        // its space.
        boolean show = !DateUtils.isSameMonth(System.currentTimeMillis(), calendar.getTimeInMillis());
        todayView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Changing current, max, min or selected through these setters re-runs updateCalendar, so the
     * view stays in step with the stored calendars.
     */
    public void setCurrentCalendar(Calendar currentCalendar) {
        this.currentCalendar = currentCalendar;
        updateCalendar();
    }

    public void setMaxCalendar(Calendar maxCalendar) {
        this.maxCalendar = maxCalendar;
        updateCalendar();
    }

    public void setMinCalendar(Calendar minCalendar) {
        this.minCalendar = minCalendar;
        updateCalendar();
    }

    public void setOnDateSelectListener(OnDateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSelectedCalendar(Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
        updateCalendar();
    }

    public void showAsDropDown(View anchor) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // The offset is the anchor's screen top plus its height, so the popup runs from the
            // anchor's bottom edge to the bottom of the screen. Nothing happens if the popup is
            // already up.
            int offset = y + anchor.getHeight();
            adjustHeight(offset);
            popupWindow.showAsDropDown(anchor);
        }
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // yOff is added as well, so the height starts where the shifted popup does.
            int offset = y + yOff + anchor.getHeight();
            adjustHeight(offset);
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
    }

    public void showAtLocation(View parent, int gravity, int xOff, int yOff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // Uses the parent's top plus yOff, without the parent's height.
            int offset = y + yOff;
            adjustHeight(offset);
            popupWindow.showAtLocation(parent, gravity, xOff, yOff);
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(Calendar selectedDate);
    }

    public interface OnDismissListener {
        /**
         * Carries the selected day and the month that was being viewed.
         */
        void onDismiss(Calendar selectedDate, Calendar currentDate);
    }
}
