/*
 * Shows a title, a date and a 12-hour time with AM/PM, all read from a Calendar the caller
 * supplies, and lets the user change the date and time through the platform date and time pickers.
 * Tapping the date row or the time row opens the matching picker. Its callback, onDateSet or
 * onTimeSet, updates both the text views and that same Calendar object in place. Cancel and
 * confirm dismiss the dialog and then notify the listener with no arguments, so the caller reads
 * the result from the Calendar, also returned by getCalendar. The constructor must configure the
 * window before setContentView, then find views, bind listeners and fill them in that order.
 */
package com.taltevo.android.sdk.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.FragmentActivity;

import java.util.Calendar;
import java.util.Locale;

@Deprecated
public class DateTimePickerDialog extends Dialog implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private Context context;
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    private OnConfirmClickedListener listener;

    public interface OnConfirmClickedListener {
        void onConfirmClicked();

        void onCancelClicked();
    }

    private TextView titleView;
    private LinearLayout dateLayout;
    private TextView yearView;
    private TextView monthView;
    private TextView dayView;
    private LinearLayout timeLayout;
    private TextView hourView;
    private TextView minuteView;
    private TextView meridiemView;
    private TextView cancelView;
    private TextView confirmView;

    public DateTimePickerDialog(Context context, OnConfirmClickedListener listener, String title, Calendar calendar) {
        super(context);
        this.context = context;
        // The cast requires the context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) context;
        this.listener = listener;
        // The reference is kept, not copied, so the pickers' edits change the caller's own
        // Calendar object.
        this.calendar = calendar;

        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        // A dim amount of 0 leaves the screen behind the dialog undimmed, and the transparent
        // background lets the layout draw its own shape.
        p.dimAmount = 0f;
        Window w = getWindow();
        // Window features must be requested before content is added, so this has to stay ahead of
        // setContentView below.
        w.requestFeature(Window.FEATURE_NO_TITLE);
        w.setBackgroundDrawableResource(android.R.color.transparent);
        onWindowAttributesChanged(p);
        // Touches outside the dialog do not dismiss it, so the user closes it with the cancel or
        // confirm button.
        setCanceledOnTouchOutside(false);

        setContentView(R.layout.dialog_date_time_picker);
        findViews();
        bindClickListeners();
        fillViews(title);
    }

    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // Dispatches on the id of the clicked view; the four ids match the views wired in
            // bindClickListeners.
            if (v.getId() == R.id.dialog_date_time_picker_ll_date) {
                showDatePicker();
            } else if (v.getId() == R.id.dialog_date_time_picker_ll_time) {
                showTimePicker();
            } else if (v.getId() == R.id.dialog_date_time_picker_btn_cancel) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                DateTimePickerDialog.this.dismiss();
                listener.onCancelClicked();
            } else if (v.getId() == R.id.dialog_date_time_picker_btn_confirm) {
                DateTimePickerDialog.this.dismiss();
                listener.onConfirmClicked();
            }
        }
    };

    private void findViews() {
        titleView = (TextView) findViewById(R.id.dialog_date_time_picker_tv_title);
        dateLayout = (LinearLayout) findViewById(R.id.dialog_date_time_picker_ll_date);
        yearView = (TextView) findViewById(R.id.dialog_date_time_picker_tv_year);
        monthView = (TextView) findViewById(R.id.dialog_date_time_picker_tv_mouth);
        dayView = (TextView) findViewById(R.id.dialog_date_time_picker_tv_day);
        timeLayout = (LinearLayout) findViewById(R.id.dialog_date_time_picker_ll_time);
        hourView = (TextView) findViewById(R.id.dialog_date_time_picker_tv_hour);
        minuteView = (TextView) findViewById(R.id.dialog_date_time_picker_tv_minute);
        meridiemView = (TextView) findViewById(R.id.dialog_date_time_picker_tv_meridiem);
        cancelView = (TextView) findViewById(R.id.dialog_date_time_picker_btn_cancel);
        confirmView = (TextView) findViewById(R.id.dialog_date_time_picker_btn_confirm);
    }

    private void bindClickListeners() {
        dateLayout.setOnClickListener(clickListener);
        timeLayout.setOnClickListener(clickListener);
        cancelView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
    }

    private void fillViews(String title) {
        titleView.setText(title);
        yearView.setText(String.valueOf(calendar.get(Calendar.YEAR)));
        // Calendar months are 0-based, so March (2) is shown as "3".
        monthView.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1));
        dayView.setText(String.valueOf(calendar.get(Calendar.DATE)));

        // HOUR_OF_DAY runs 0..23. Values 12..23 are shown on a 12-hour clock with PM, so 15 shows
        // "3" PM. Values 0..11 are shown with AM, with 0 shown as "12". The minute below is not
        // zero-padded, so 5 shows "5".
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour >= 12) {
            hourView.setText(String.valueOf(hour == 12 ? 12 : hour - 12));
            meridiemView.setText(context.getString(R.string.PM));
        } else {
            hourView.setText(String.valueOf(hour == 0 ? 12 : hour));
            meridiemView.setText(context.getString(R.string.AM));
        }

        minuteView.setText(String.valueOf(calendar.get(Calendar.MINUTE)));
    }

    private void showDatePicker() {
        // The picker is built once, on first open, from the Calendar's date at that moment; later
        // taps reuse it with whatever date it last held.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, this, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            Calendar min = Calendar.getInstance(Locale.CHINA);
            // The lower bound is January 1 of the current year; set(y, m, d) leaves the time of
            // day from "now" untouched.
            min.set(getYear(), 0, 1);

            Calendar max = Calendar.getInstance(Locale.CHINA);
            // Month 11 is December, so this starts at December 1, 2030, 00:00:00.
            max.set(2030, 11, 1,
                    0, 0, 0);
            // Moves to the last day of that month, making the upper bound December 31, 2030.
            max.set(Calendar.DATE, max.getActualMaximum(Calendar.DATE));

            datePickerDialog.getDatePicker().setMinDate(min.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        }
        // The guard stops a second tap from showing the same picker twice.
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.show();
        }
    }

    /**
     * 获取当前年份
     */
    public static int getYear() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        return calendar.get(Calendar.YEAR);
    }

    private void showTimePicker() {
        if (timePickerDialog == null) {
            // The final true gives a 24-hour picker, even though this dialog's own text shows a
            // 12-hour clock.
            timePickerDialog = new TimePickerDialog(context, this,
                    calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        }
        if (!timePickerDialog.isShowing()) {
            timePickerDialog.show();
        }
    }

    /**
     * Returns the same instance passed to the constructor, including any changes made by onDateSet
     * and onTimeSet.
     */
    public Calendar getCalendar() {
        return calendar;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        yearView.setText(String.valueOf(year));
        monthView.setText(String.valueOf(month + 1));
        dayView.setText(String.valueOf(dayOfMonth));

        calendar.set(year, month, dayOfMonth, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int h, int m) {
        if (h >= 12) {
            hourView.setText(String.valueOf(h == 12 ? 12 : h - 12));
            meridiemView.setText(context.getString(R.string.PM));
        } else {
            hourView.setText(String.valueOf(h == 0 ? 12 : h));
            meridiemView.setText(context.getString(R.string.AM));
        }

        minuteView.setText(String.valueOf(m));
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), h, m);
    }
}
