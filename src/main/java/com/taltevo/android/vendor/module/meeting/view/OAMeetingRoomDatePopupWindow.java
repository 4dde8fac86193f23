/*
 * Shows a full-screen popup with a single-selection calendar for picking a meeting-room date
 * between a minimum and a maximum date. The constructor inflates the layout and sets up the popup
 * and calendar. It adds three decorators, wires the listeners, and ends with updateCalendar.
 * updateCalendar pushes the range, the displayed month and the selected day into the calendar, but
 * only once minCalendar, maxCalendar and currentCalendar are all non-null. Tapping a new day
 * records it, reports it to the OnDateSelectListener and dismisses the popup. The today button
 * instead selects minCalendar and dismisses. The show methods first size the popup to the screen
 * space below the anchor, and do nothing while it is already showing.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.oa.meeting.decorators.MeetingBgDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingSelectedDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingTodayDecorator;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;

public class OAMeetingRoomDatePopupWindow {
    public Activity activity;
    public PopupWindow popupWindow;
    public View parentView;
    public View contentView;
    public TextView titleView;
    public TextView todayView;
    /**
     * Shared by the calendar's date listener, the today button and selectDate; each sets its date
     * and then calls invalidateDecorators so the tiles are redrawn with the new highlight.
     */
    public MeetingSelectedDecorator selectedDecorator = new MeetingSelectedDecorator();
    public MaterialCalendarView calendarView;
    /**
     * minCalendar and maxCalendar bound the selectable range and are rewritten into the calendar
     * state on each updateCalendar.
     */
    public Calendar minCalendar;
    public Calendar maxCalendar;
    /**
     * Decides which month the calendar opens on and the title text set by updateCalendar.
     */
    public Calendar currentCalendar;
    /**
     * The chosen day; the date listener compares against it so picking the already-selected day
     * again does nothing.
     */
    public Calendar selectedCalendar;
    public OnDateSelectListener dateSelectListener;
    public OnDismissListener dismissListener;
    public FrameLayout tabBackgroundView;

    public OAMeetingRoomDatePopupWindow(Activity activity, ViewGroup parentView,
                                        Calendar minCalendar, Calendar maxCalendar,
                                        Calendar currentCalendar, Calendar selectedCalendar) {
        this.activity = activity;
        this.parentView = parentView;
        this.minCalendar = minCalendar;
        this.maxCalendar = maxCalendar;
        this.currentCalendar = currentCalendar;
        this.selectedCalendar = selectedCalendar;

        // The parent is passed only so the root gets matching layout params; it is not attached
        // (false).
        contentView = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.view_oa_meeting_room_date, (ViewGroup) this.parentView, false);
        // Starts at MATCH_PARENT in both directions; the real height is set by adjustHeight inside
        // the show methods.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopupWindowConfigurator.configure(0, popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Style 0 turns off the show and dismiss animations.
        popupWindow.setAnimationStyle(0);
        
        titleView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_date_title);
        todayView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_today);
        calendarView = (MaterialCalendarView) contentView.findViewById(R.id.mcv_oa_meeting_room_monthly);
        tabBackgroundView = (FrameLayout) contentView.findViewById(R.id.fl_tab_background);
        calendarView.setTopbarVisible(false);
        calendarView.setTileHeight(StaticUtils.dpToPixel(40));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // Commits week mode with the range; when all three calendars are non-null, the
        // updateCalendar call at the end of the constructor recommits the same range in month
        // mode.
        CalendarStateHelper.configureCalendarState(
                calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS)
                        .setMinimumDate(minCalendar),
                maxCalendar, 1);
        // Days outside the min/max range are still drawn, so whole weeks stay filled.
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);

        MeetingTodayDecorator todayDecorator = new MeetingTodayDecorator();
        // Tile width for the background decorator, derived from the screen width by
        // SpanCalculator.
        int width = SpanCalculator.calculate(9, 2, StaticUtils.getDisplayWidth(),
                7);
        MeetingBgDecorator bgDecorator = new MeetingBgDecorator(activity);
        bgDecorator.setWidth(width);
        calendarView.addDecorators(bgDecorator, todayDecorator, selectedDecorator);

        titleView.setOnClickListener(clickListener);
        todayView.setOnClickListener(clickListener);
        tabBackgroundView.setOnClickListener(clickListener);
        // Paging months keeps the title in step with the visible month; a null date is ignored,
        // and the text is only rewritten when it differs.
        calendarView.setOnMonthChangedListener((widget, date) -> {
            if (date == null || date.getDate() == null) {
                return;
            }
            String title = DateHelper.getStrByDate(date.getDate());
            String current = titleView.getText().toString().trim();
            if (TextUtils.isEmpty(current) || !title.equals(current)) {
                titleView.setText(title);
            }
        });
        // The decorator is updated before the equality check, so the highlight moves even when the
        // day is unchanged.
        calendarView.setOnDateChangedListener((widget, date, selected) -> {
            selectedDecorator.setDate(date.getDate());
            calendarView.invalidateDecorators();
            Calendar calendar = date.getCalendar();
            // Only a new day records the selection, notifies the listener and closes the popup;
            // tapping the current selection leaves the popup open.
            if (this.selectedCalendar == null || !this.selectedCalendar.equals(calendar)) {
                this.selectedCalendar = calendar;
                updateTodayVisibility(calendar);
                if (dateSelectListener != null) {
                    dateSelectListener.onDateSelected(calendar);
                }
                dismiss();
            }
        });
        // Dismiss events of the popup are routed through a DismissDispatcher built around this
        // object.
        popupWindow.setOnDismissListener(new DismissDispatcher(this));
        // With null min, max or current calendars this call does nothing, and the setters below
        // can fill them in later.
        updateCalendar();
    }

    /**
     * Each setter re-runs updateCalendar at once, so setting several values repeats the work and
     * only takes effect when the three required calendars are non-null.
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

    public void setSelectedCalendar(Calendar selectedCalendar) {
        this.selectedCalendar = selectedCalendar;
        updateCalendar();
    }

    /**
     * Applies month mode and the range, moves to currentCalendar, then selects selectedCalendar.
     * selectDate reads that calendar's time, so it must be non-null here. Finally sets the title
     * and shows the up arrow.
     */
    public final void updateCalendar(){
        if(minCalendar != null && maxCalendar != null && currentCalendar != null){
            CalendarStateHelper.configureCalendarState(
                    calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS)
                            .setMinimumDate(minCalendar),
                    maxCalendar, 1);
            calendarView.setCurrentDate(currentCalendar);
            selectDate(selectedCalendar);
            titleView.setText(DateUtils.changeDate2StringCN4(currentCalendar.getTime()));
            updateTitleArrow(true);
        }
    }

    public void setOnDateSelectListener(OnDateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    /**
     * Taps on the title or the tab background close the popup with the arrow turned down; the
     * today view jumps to minCalendar and closes.
     */
    public MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_meeting_room_date_title || v.getId() == R.id.fl_tab_background) {
                updateTitleArrow(false);
                dismiss();
            }else if (v.getId() == R.id.tv_oa_meeting_room_today) {
                // Selects minCalendar, moves the view to its month and points the decorator at it
                // before dismissing.
                selectDate(minCalendar);
                calendarView.setCurrentDate(minCalendar);
                selectedDecorator.setDate(new Date(minCalendar.getTimeInMillis()));
                calendarView.invalidateDecorators();
                dismiss();
            }
        }
    };

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * The popup fills what is left below the given offset, minus the navigation bar. Example:
     * display height 2000, offset 300 and navigation bar 120 give a height of 1580.
     */
    public final void adjustHeight(int height) {
        int popupHeight = DensityUtils.displayHeight(parentView.getContext()) - height - ImmersionBar.getNavigationBarHeight(activity);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = popupHeight;
        contentView.setLayoutParams(layoutParams);
        popupWindow.setHeight(popupHeight);
    }

    /**
     * setCompoundDrawables draws a drawable only within its bounds, so bounds are set to the
     * minimum size first. The icon goes on the right of the title despite the variable name; true
     * selects ic_unfold_grey and false ic_fold_grey.
     */
    public final void updateTitleArrow(boolean up){
        Drawable leftDrawable = parentView.getResources().getDrawable(
                up ? R.drawable.ic_unfold_grey : R.drawable.ic_fold_grey);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, null, leftDrawable, null);
        titleView.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
    }

    /**
     * Keeps the calendar selection, the selected-day decorator and the today button in step for
     * one calendar value.
     */
    public final void selectDate(Calendar calendar){
        calendarView.setSelectedDate(calendar);
        selectedDecorator.setDate(new Date(calendar.getTimeInMillis()));
        calendarView.invalidateDecorators();
        updateTodayVisibility(calendar);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout when the given day is
     * today.
     */
    public final void updateTodayVisibility(Calendar calendar) {
        boolean isSameDay = DateUtils.isSameDay(System.currentTimeMillis(), calendar.getTimeInMillis());
        todayView.setVisibility(isSameDay ? View.INVISIBLE : View.VISIBLE);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * The offset passed to adjustHeight is the anchor's bottom edge on screen. Example: anchor top
     * at 200 and height 100 give adjustHeight(300).
     */
    public void showAsDropDown(View anchor) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            adjustHeight(y + anchor.getHeight());
            popupWindow.showAsDropDown(anchor);
        }
    }

    /**
     * yoff moves both the measured bottom edge and the actual drop-down position, so the height
     * follows the offset.
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1] + yoff;
            adjustHeight(y + anchor.getHeight());
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Here the offset is the parent's top on screen plus y; the parent's height is not added.
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int _x = location[0];
            int _y = location[1] + y;
            adjustHeight(_y);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(Calendar calendar);
    }

    public interface OnDismissListener {
        void onDismiss(Calendar start, Calendar end);
    }
}
