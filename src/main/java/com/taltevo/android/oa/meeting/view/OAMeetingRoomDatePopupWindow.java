/*
 * Shows a full-width popup with a single-selection month calendar bounded by a minimum and maximum
 * date, a title naming the visible month, and a "today" shortcut. Each constructor stores four
 * calendars and calls init, which builds the views, wires the listeners and then runs
 * refreshCalendar to push range, visible month and selection into the calendar. Choosing a
 * different day, tapping "today", or tapping the title or tab background dismisses the popup. On
 * dismiss the popup hands the calendar's visible month and selected day to the registered
 * OnDismissListener. Each setter stores its value and re-runs refreshCalendar, so the popup can be
 * retargeted after construction.
 */
package com.taltevo.android.oa.meeting.view;

import android.app.Activity;
import android.content.res.Resources;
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
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Date;

/**
 * 传入可以预约的日期
 */
public class OAMeetingRoomDatePopupWindow {

    /**
     * Passed to the background decorator in createBgDecorator.
     */
    private Activity activity;

    /**
     * Used as the inflation parent and as the source of Resources for the title arrow.
     */
    private View parentView;

    private View contentView;

    private PopupWindow popupWindow;

    private TextView titleView;

    private TextView todayView;

    private MaterialCalendarView calendarView;

    private FrameLayout tabBackground;

    private OnDismissListener dismissListener;

    /**
     * Kept as a field so that every selection path can set its date and then invalidate the
     * decorators to redraw the highlight.
     */
    private MeetingSelectedDecorator selectedDecorator = new MeetingSelectedDecorator();

    //最小日历限制
    private Calendar minCalendar;
    //最大日历限制
    private Calendar maxCalendar;
    //当前月份
    private Calendar currentCalendar;
    //选中日期
    private Calendar selectedCalendar;

    /**
     * The calendars are held by reference. If minCalendar, maxCalendar or currentCalendar is null,
     * refreshCalendar skips its work. When they are all set, selectedCalendar must be non-null
     * too, because refreshCalendar passes it to selectDate, which reads its time.
     */
    public OAMeetingRoomDatePopupWindow(Activity activity, ViewGroup parentView, Calendar minCalendar, Calendar maxCalendar, Calendar currentCalendar, Calendar selectedCalendar){
        this.activity = activity;
        this.parentView = parentView;
        this.minCalendar = minCalendar;
        this.maxCalendar = maxCalendar;
        this.currentCalendar = currentCalendar;
        this.selectedCalendar = selectedCalendar;
        init();
    }

    /**
     * The lower bound comes from DateHelper.getCurrentCalendar() and the upper bound from
     * DateHelper.getMaximumCalendar(). The same currentDate object serves as both the visible
     * month and the selection.
     */
    public OAMeetingRoomDatePopupWindow(Activity activity, ViewGroup parentView, Calendar currentDate){
        this.activity = activity;
        this.parentView = parentView;
        this.minCalendar = DateHelper.getCurrentCalendar();
        this.maxCalendar = DateHelper.getMaximumCalendar();
        this.currentCalendar = currentDate;
        this.selectedCalendar = currentDate;
        init();
    }

    private void initView(){
        // Inflating against the parent with attachToRoot false gives contentView layout params,
        // which setPopupHeight later reads and changes.
        contentView = LayoutInflater.from(parentView.getContext()).inflate(R.layout.view_oa_meeting_room_date, (ViewGroup) parentView, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with setOutsideTouchable lets taps outside the content
        // close the popup. setFocusable lets it receive key events such as back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Style 0 turns off the show and hide animation.
        popupWindow.setAnimationStyle(0);

        titleView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_date_title);
        todayView = (TextView) contentView.findViewById(R.id.tv_oa_meeting_room_today);
        calendarView = (MaterialCalendarView) contentView.findViewById(R.id.mcv_oa_meeting_room_monthly);
        tabBackground = (FrameLayout) contentView.findViewById(R.id.fl_tab_background);

        // The built-in top bar is hidden because titleView shows the month instead.
        calendarView.setTopbarVisible(false);
        calendarView.setTileHeight(StaticUtils.dpToPixel(40));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);

        // The first commit uses WEEKS mode. Once all three bounds are non-null, refreshCalendar
        // recommits in MONTHS mode with the same bounds.
        calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMinimumDate(minCalendar)
                .setMaximumDate(maxCalendar)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .commit();

        // Days outside the min/max range are still drawn rather than left blank.
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
        MeetingTodayDecorator todayDecorator = new MeetingTodayDecorator();
        calendarView.addDecorators(
                createBgDecorator(),
                todayDecorator,
                selectedDecorator);
    }

    /**
     * Splits the screen width, minus 9dp padding on each side, into seven equal columns using
     * integer division. Example: a 1080px display at 3x density gives 1080 - 27*2 = 1026, and 1026
     * / 7 = 146px per tile.
     */
    private MeetingBgDecorator createBgDecorator() {
        int tileWidth = StaticUtils.getDisplayWidth();
        //减去 弹窗的宽padding
        tileWidth -= StaticUtils.dpToPixel(9) * 2;
        //平分
        tileWidth = tileWidth / 7;
        MeetingBgDecorator bgDecorator = new MeetingBgDecorator(activity);
        bgDecorator.setWidth(tileWidth);
        return bgDecorator;
    }

    /**
     * initView must run first, because initListeners and refreshCalendar both use the views it
     * looks up.
     */
    private void init(){
        initView();
        initListeners();
        refreshCalendar();
    }

    public void dismiss(){
        popupWindow.dismiss();
    }

    public boolean isShowing(){
        return popupWindow.isShowing();
    }

    /**
     * Each setter triggers a full refresh. That refresh also re-applies selectedCalendar, resets
     * the title text and switches the arrow back to the unfold icon.
     */
    public void setCurrentCalendar(Calendar currentCalendar) {
        this.currentCalendar = currentCalendar;
        refreshCalendar();
    }
    public void setMaxCalendar(Calendar maxCalendar){
        this.maxCalendar = maxCalendar;
        refreshCalendar();
    }

    public void setMinCalendar(Calendar minCalendar){
        this.minCalendar = minCalendar;
        refreshCalendar();
    }

    public void setOnDateSelectListener(OnDateSelectListener listener){
    }

    /**
     * The listener is read only when the popup is dismissed, so it can be set at any time before
     * then.
     */
    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setSelectedCalendar(Calendar selectedCalendar){
        this.selectedCalendar = selectedCalendar;
        refreshCalendar();
    }

    /**
     * The popup height is the screen height minus the anchor's bottom edge. Example: anchor top
     * 200 and height 120 give 320, so on a 1920px display the popup is 1600px tall. Nothing
     * happens if the popup is already showing.
     */
    public void showAsDropDown(View anchor){
        if (!popupWindow.isShowing()){
            int[] position = new int[2];
            anchor.getLocationOnScreen(position);
            int x = position[0];
            int y = position[1];
            int height = y + anchor.getHeight();
            setPopupHeight(height);
            popupWindow.showAsDropDown(anchor);
        }

    }

    /**
     * yOffset is added to the anchor's bottom edge, so the height shrinks by the same offset the
     * popup is shifted down.
     */
    public void showAsDropDown(View anchor, int xOffset, int yOffset){
        if (!popupWindow.isShowing()){
            int[] position = new int[2];
            anchor.getLocationOnScreen(position);
            int x = position[0];
            int y = position[1];
            int height = y + yOffset + anchor.getHeight();
            setPopupHeight(height);
            popupWindow.showAsDropDown(anchor, xOffset, yOffset);
        }
    }

    /**
     * Only the parent's screen top plus y affects the height; gravity and x are just passed
     * through to PopupWindow.
     */
    public void showAtLocation(View parent, int gravity, int x, int y){
        if(!popupWindow.isShowing()){
            int[] position = new int[2];
            parent.getLocationOnScreen(position);
            int xLocation = position[0];
            int yLocation = position[1];
            int height = yLocation + y;
            setPopupHeight(height);
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
    }

    /**
     * The new height is written to both the content's layout params and the PopupWindow so the two
     * agree.
     */
    private void setPopupHeight(int anchorHeight){
        int displayHeight = StaticUtils.getDisplayHeight();
        int height = displayHeight - anchorHeight;
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        lp.height = height;
        contentView.setLayoutParams(lp);
        popupWindow.setHeight(height);
    }

    /**
     * The "today" link is made INVISIBLE rather than GONE when the chosen day is the current day,
     * so it keeps its space in the layout.
     */
    private void updateTodayVisibility(Calendar selectCalendar){
        long currentMillis = System.currentTimeMillis();
        long selectedMillis = selectCalendar.getTimeInMillis();
        boolean same = DateHelper.isSampleday(currentMillis, selectedMillis);
        todayView.setVisibility(same ? View.INVISIBLE : View.VISIBLE);
    }

    private void initListeners(){
        //标题、tab或者今天点击
        MildClickListener listener = new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // The arrow switches to the fold icon before dismissing, so the title reads as
                // closed.
                if(v.getId() == R.id.tv_oa_meeting_room_date_title
                        || v.getId() == R.id.fl_tab_background){
                    setTitleArrow(false);
                    dismiss();
                }else if(v.getId() == R.id.tv_oa_meeting_room_today){
                    // Jumps to minCalendar, which the three-argument constructor sets from
                    // DateHelper.getCurrentCalendar(). It updates the selection and the today
                    // link, moves the visible page there, and then closes the popup.
                    selectDate(minCalendar);
                    calendarView.setCurrentDate(minCalendar);
                    //选中状态特殊处理 重新渲染下
                    selectedDecorator.setDate(new Date(minCalendar.getTimeInMillis()));
                    calendarView.invalidateDecorators();
                    dismiss();
                }
            }
        };
        titleView.setOnClickListener(listener);
        todayView.setOnClickListener(listener);
        tabBackground.setOnClickListener(listener);

        // Rewrites the title only when the new month's string differs from the current text, and
        // ignores null days.
        calendarView.setOnMonthChangedListener((materialCalendarView, currentCalendarDay) -> {
            if(currentCalendarDay == null || currentCalendarDay.getDate() == null){
                return;
            }
            String calendarStr = DateHelper.getStrByDate(currentCalendarDay.getDate());
            String title = titleView.getText().toString().trim();
            if(!TextUtils.isEmpty(title) && calendarStr.equals(title)){
                return;
            }
            titleView.setText(calendarStr);
        });

        // The highlight is redrawn before the equality check, so re-tapping a day still refreshes
        // the decorators. Only a day unequal to selectedCalendar is stored and closes the popup,
        // so tapping the same day again leaves it open.
        calendarView.setOnDateChangedListener((materialCalendarView, calendarDay, b) -> {
            //每次选中后 选中状态特殊处理 重新渲染下
            selectedDecorator.setDate(calendarDay.getDate());
            calendarView.invalidateDecorators();
            Calendar selected = calendarDay.getCalendar();
            if(selectedCalendar != null && selectedCalendar.equals(selected)){
                return;
            }
            selectedCalendar = selected;
            updateTodayVisibility(selectedCalendar);
            dismiss();
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Cancels any REST requests queued under this object's toString tag.
                RestRequestManager.cancelAll(OAMeetingRoomDatePopupWindow.this.toString());
                if(dismissListener != null){
                    // Reports what the calendar widget currently holds, not the selectedCalendar
                    // field.
                    Calendar currentDate = calendarView.getCurrentDate().getCalendar();
                    Calendar selectedDate = calendarView.getSelectedDate().getCalendar();
                    dismissListener.onDismiss(currentDate, selectedDate);
                }
            }
        });
    }

    //选中某个日期
    private void selectDate(Calendar selectDate){
        // Sets the widget selection and the selected decorator's date, redraws, and then updates
        // the today link's visibility.
        calendarView.setSelectedDate(selectDate);
        selectedDecorator.setDate(new Date(selectDate.getTimeInMillis()));
        calendarView.invalidateDecorators();
        updateTodayVisibility(selectDate);
    }

    //刷新日历
    private void refreshCalendar(){
        // Returns without touching the views while any bound or the visible month is missing.
        if(minCalendar == null || maxCalendar == null || currentCalendar == null){
            return;
        }
        calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS)
                .setMinimumDate(minCalendar)
                .setMaximumDate(maxCalendar)
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .commit();
        calendarView.setCurrentDate(currentCalendar);
        selectDate(selectedCalendar);
        // Sets the title from currentCalendar directly. The month-change listener does not do this
        // when the month is unchanged, because it skips identical text.
        titleView.setText(DateHelper.getStrByDate(currentCalendar.getTime()));
        setTitleArrow(true);
    }

    /**
     * setBounds is needed because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
     * draws a drawable only when it has bounds.
     */
    private void setTitleArrow(boolean isUnfold){
        Resources resources = parentView.getResources();
        int resId = isUnfold ? R.drawable.ic_unfold_grey : R.drawable.ic_fold_grey;
        Drawable drawable = resources.getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, null, drawable, null);
        titleView.setCompoundDrawablePadding(StaticUtils.dpToPixel(5));
    }

    public interface OnDateSelectListener{
        void onDateSelected(Calendar selectedCalendar);
    }

    /**
     * Receives the calendar's visible month and its selected day at the moment of dismissal.
     */
    public interface OnDismissListener{
        void onDismiss(Calendar currentDate, Calendar selectedDate);
    }
}
