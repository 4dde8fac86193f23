/*
 * Shows a month calendar in a popup so the user can pick a day between a minimum and a maximum
 * date. State lives in four calendars: the two range bounds, the month to show and the selected
 * day. Each setter stores one of them and reruns refreshCalendar, which rebuilds the calendar
 * state, moves to the shown month, marks the selection and resets the title. Picking a new day,
 * tapping the title or tab background, or tapping the today text closes the popup. The dismiss
 * callback cancels REST requests tagged with this object and reports the widget's shown month and
 * selected day to the listener.
 */
package com.taltevo.android.oa.meeting.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.decorators.MeetingBgDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingSelectedDecorator;
import com.taltevo.android.oa.meeting.decorators.MeetingTodayDecorator;
import com.taltevo.android.oa.meeting.utils.DateHelper;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.Calendar;
import java.util.Date;

public class OAMeetingRoomActivityDatePopupWindow {

    private Activity activity;
    private View anchorView;
    private View rootView;
    private PopupWindow popupWindow;
    private TextView titleText;
    private TextView todayText;
    private MaterialCalendarView calendarView;
    private FrameLayout tabBackground;

    /**
     * minCalendar and maxCalendar bound the selectable days, and the today text jumps to
     * minCalendar.
     */
    private Calendar minCalendar;
    private Calendar maxCalendar;
    /**
     * currentCalendar is the month shown on refresh; selectedCalendar is the highlighted day and
     * is replaced when the user picks a different one.
     */
    private Calendar currentCalendar;
    private Calendar selectedCalendar;

    private OnDismissListener dismissListener;
    /**
     * One instance is shared by the click handler, the date listener and selectDate; each sets its
     * date and then invalidates decorators so the highlight redraws.
     */
    private MeetingSelectedDecorator selectedDecorator = new MeetingSelectedDecorator();

    private MildClickListener clickListener = new MildClickListener() {

        @Override
        public void onMildClick(View v) {
            if (v.getId() == R.id.tv_oa_meeting_room_date_title
                    || v.getId() == R.id.fl_tab_background) {
                // Switches the title arrow to the folded icon before closing, reversing the unfold
                // icon that refreshCalendar sets.
                updateTitleArrow(false);
                dismiss();
            } else if (v.getId() == R.id.tv_oa_meeting_room_today) {
                // Moves the selection, shown month and highlight to minCalendar, which the
                // three-argument constructor takes from DateHelper.getCurrentCalendar, then closes
                // so the dismiss listener receives it.
                selectDate(minCalendar);
                calendarView.setCurrentDate(minCalendar);
                selectedDecorator.setDate(new Date(minCalendar.getTimeInMillis()));
                calendarView.invalidateDecorators();
                dismiss();
            }
        }
    };

    public OAMeetingRoomActivityDatePopupWindow(Activity activity, ViewGroup anchorView, Calendar currentCal) {
        this.activity = activity;
        this.anchorView = anchorView;
        // The range runs from DateHelper's current calendar to its maximum one, and the given
        // calendar serves as both the shown month and the selection.
        this.minCalendar = DateHelper.getCurrentCalendar();
        this.maxCalendar = DateHelper.getMaximumCalendar();
        this.currentCalendar = currentCal;
        this.selectedCalendar = currentCal;

        init();
    }

    public OAMeetingRoomActivityDatePopupWindow(Activity activity, ViewGroup anchorView,
                                                Calendar minCal, Calendar maxCal, Calendar currentCal, Calendar selectedCal) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.minCalendar = minCal;
        this.maxCalendar = maxCal;
        this.currentCalendar = currentCal;
        this.selectedCalendar = selectedCal;

        init();
    }

    private void initViews() {
        // Inflated against the anchor with attachToRoot false, so rootView gets layout params that
        // resizeToOffset edits; the cast holds because both constructors take a ViewGroup.
        rootView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.view_oa_meeting_room_activity_date, (ViewGroup) anchorView, false);
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Animation style 0 shows and hides the popup with no animation.
        popupWindow.setAnimationStyle(0);

        titleText = rootView.findViewById(R.id.tv_oa_meeting_room_date_title);
        todayText = rootView.findViewById(R.id.tv_oa_meeting_room_today);
        calendarView = rootView.findViewById(R.id.mcv_oa_meeting_room_monthly);
        tabBackground = rootView.findViewById(R.id.fl_tab_background);

        calendarView.setTopbarVisible(false);
        calendarView.setTileHeight(StaticUtils.dpToPixel(40));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // This week-mode state is replaced by refreshCalendar, which commits month mode with the
        // same bounds, but only when min, max and current are all non-null.
        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMinimumDate(minCalendar)
                .setMaximumDate(maxCalendar)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .commit();
        calendarView.setShowOtherDates(2);

        MeetingTodayDecorator todayDecorator = new MeetingTodayDecorator();
        // 背景设置
        calendarView.addDecorators(createBgDecorator(), todayDecorator, selectedDecorator);
    }

    private void init() {
        initViews();
        bindListeners();
        // refreshCalendar runs last because it needs the views from initViews and the calendars
        // set by the constructor.
        refreshCalendar();
    }

    private MeetingBgDecorator createBgDecorator() {
        // Tile width is the display width less 9 dp on each side, split over seven weekday
        // columns: 1080 px at 3x density gives (1080 - 54) / 7 = 146 after integer division.
        int calendarWidth = StaticUtils.getDisplayWidth() - 2 * StaticUtils.dpToPixel(9);
        int width = calendarWidth / 7;

        MeetingBgDecorator bgDecorator = new MeetingBgDecorator(activity);
        bgDecorator.setWidth(width);

        return bgDecorator;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Each setter refreshes at once; refresh is skipped while min, max or current is null, so
     * these may be set in any order as long as all three are set by the end.
     */
    public void setCurrentCalendar(Calendar calendar) {
        this.currentCalendar = calendar;
        refreshCalendar();
    }
    
    public void setOnDateSelectListener(OnDateSelectListener listener) {
    }

    public void setMaxCalendar(Calendar calendar) {
        this.maxCalendar = calendar;
        refreshCalendar();
    }

    public void setMinCalendar(Calendar calendar) {
        this.minCalendar = calendar;
        refreshCalendar();
    }

    public interface OnDismissListener {
        void onDismiss(Calendar currentCalendar, Calendar selectedCalendar);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setSelectedCalendar(Calendar calendar) {
        this.selectedCalendar = calendar;
        refreshCalendar();
    }
    
    public void showAsDropDown(View anchorView) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int offsetX = location[0];
            // Screen y of the anchor's bottom: an anchor at y 300 with height 120 gives 420.
            int offsetY = location[1] + anchorView.getHeight();
            resizeToOffset(offsetY);
            popupWindow.showAsDropDown(anchorView);
        }
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            parent.getLocationOnScreen(location);
            int offsetX = location[0];
            // The parent's top plus y, whatever gravity is passed in.
            int offsetY = location[1] + y;
            resizeToOffset(offsetY);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    private void updateTodayVisibility(Calendar calendar) {
        // Compares the system clock with the given calendar; when DateHelper.isSampleMonth returns
        // true the today text becomes INVISIBLE, which keeps its space in the layout, otherwise
        // VISIBLE.
        final long todayMillis = System.currentTimeMillis();
        long selectMillis = calendar.getTimeInMillis();
        boolean isSampleMonth = DateHelper.isSampleMonth(todayMillis, selectMillis);
        todayText.setVisibility(isSampleMonth ? View.INVISIBLE : View.VISIBLE);
    }

    private void resizeToOffset(int offsetY) {
        // Height from offsetY to the display bottom, e.g. 1920 - 420 = 1500 pixels, set on both
        // rootView's params and the popup.
        int h = StaticUtils.getDisplayHeight() - offsetY;
        //调整背景高度
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = h;
        rootView.setLayoutParams(layoutParams);
        popupWindow.setHeight(h);
    }

    public void showAsDropDown(View anchorView, int xoff, int yoff) {
        if (!popupWindow.isShowing()) {
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int offsetX = location[0];
            int offsetY = location[1] + yoff + anchorView.getHeight();
            resizeToOffset(offsetY);
            popupWindow.showAsDropDown(anchorView, xoff, yoff);
        }
    }

    private void bindListeners() {
        titleText.setOnClickListener(clickListener);
        todayText.setOnClickListener(clickListener);
        tabBackground.setOnClickListener(clickListener);
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // A null day ends early; the title is set only when it differs from the trimmed
                // current text, and the today text then follows the month now shown.
                if (date == null) {
                    return;
                }
                if (date.getDate() != null) {
                    String title = DateHelper.getStrByDate(date.getDate());
                    String current = titleText.getText().toString().trim();
                    if (TextUtils.isEmpty(current) || !title.equals(current)) {
                        titleText.setText(title);
                    }
                    updateTodayVisibility(date.getCalendar());
                }
            }
        });
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The highlight moves on every selection event, even a repeat of the day already
                // selected.
                selectedDecorator.setDate(date.getDate());
                calendarView.invalidateDecorators();

                Calendar calendar = date.getCalendar();
                // Calendar.equals compares the instant and the calendar settings, so tapping the
                // day already selected leaves the popup open, while a different day is stored and
                // closes it.
                if (selectedCalendar == null || !selectedCalendar.equals(calendar)) {
                    selectedCalendar = calendar;
                    updateTodayVisibility(selectedCalendar);
                    dismiss();
                }
            }
        });
        popupWindow.setOnDismissListener(() -> {
            // Requests tagged with this popup's toString are cancelled on every close, whatever
            // caused it.
            RestRequestManager.cancelAll(OAMeetingRoomActivityDatePopupWindow.this.toString());
            if (dismissListener != null) {
                // Both values are read from the widget, not from currentCalendar or
                // selectedCalendar, so the listener sees the month the user moved to.
                Calendar currentRet = calendarView.getCurrentDate().getCalendar();
                Calendar selectedRet = calendarView.getSelectedDate().getCalendar();
                dismissListener.onDismiss(currentRet, selectedRet);
            }
        });
    }

    private void selectDate(Calendar calendar) {
        // Widget selection, highlight and today visibility all follow the same calendar here.
        calendarView.setSelectedDate(calendar);
        selectedDecorator.setDate(new Date(calendar.getTimeInMillis()));
        calendarView.invalidateDecorators();
        updateTodayVisibility(calendar);
    }

    private void refreshCalendar() {
        if (minCalendar == null || maxCalendar == null || currentCalendar == null) {
            return;
        }
        calendarView.state().edit()
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .setMinimumDate(minCalendar)
                .setMaximumDate(maxCalendar)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .commit();
        calendarView.setCurrentDate(currentCalendar);
        // selectDate reads the time of selectedCalendar, so it runs only once one is set.
        if (selectedCalendar != null) {
            selectDate(selectedCalendar);
        }
        // Title shows the month of currentCalendar as DateHelper.getStrByDate formats it, and the
        // arrow switches to the unfold icon.
        titleText.setText(DateHelper.getStrByDate(currentCalendar.getTime()));
        updateTitleArrow(true);
    }

    private void updateTitleArrow(boolean isShowCalendar) {
        int expandTopDrawable = isShowCalendar ? R.drawable.ic_unfold_grey : R.drawable.ic_fold_grey;
        Drawable drawable = anchorView.getResources().getDrawable(expandTopDrawable);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleText.setCompoundDrawables(null, null, drawable, null);
        titleText.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
    }

    public interface OnDateSelectListener {
        void onDateSelected(Calendar calendar);
    }
}
