/*
 * A form field that shows a title and a read-only value holding a date, a time, or both, picked
 * through Android dialogs. The constructors only store settings; getView inflates the row once and
 * wires a tap that opens the dialog for the current TimeType. Each dialog writes zero-padded text
 * back into the content view. getString, checkValid, isEmpty and the draft methods then read that
 * view, so getView must run before most of them give real results. Date bounds are applied only in
 * the date dialogs, and only when positive.
 */
package com.taltevo.android.oa.approval;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.EditView;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;

import java.util.Calendar;

// 录入件：时间控件  限制年月日
public class EditLimitDateTimePicker extends EditView implements
        TextWatcher {

    private View rootView;
    private TextView titleView;
    private TextView contentView;
    /**
     * Captured once when the object is built and never updated, so every dialog opens at that
     * moment's date and time, not at the value currently shown.
     */
    private Calendar calendar = Calendar.getInstance();
    private String tag;
    private String draftKey;
    public String mTitle;
    public String mContent;
    public String mHint;
    public boolean mIsRequire;
    /**
     * Read when the row is tapped, so setTimeType after getView changes which dialog the next tap
     * opens.
     */
    private TimeType timeType;
    /**
     * Epoch-millisecond bounds for the date pickers, where -1 or any non-positive value means no
     * bound. They are read at tap time, so the setters affect the next dialog. TIME mode ignores
     * both.
     */
    private long minTime;
    private long maxTime;

    public enum TimeType {
        DATE, DATE_TIME, TIME
    }

    /**
     * Defaults to DATE_TIME with both bounds at -1, so no limits.
     */
    public EditLimitDateTimePicker(int uId, String uTag, String uDraftKey, String uTitle, String uHint, String uContent, boolean uIsRequire) {
        this(uId, uTag, uDraftKey, uTitle, uHint, uContent, uIsRequire, TimeType.DATE_TIME);
    }

    public EditLimitDateTimePicker(int uId, String uTag, String uDraftKey, String uTitle, String uHint, String uContent, boolean uIsRequire, TimeType uTimeType) {
        this(uId, uTag, uDraftKey, uTitle, uHint, uContent, uIsRequire, uTimeType, -1, -1);
    }

    /**
     * Only stores values; no view exists until getView is called.
     */
    public EditLimitDateTimePicker(int uId, String uTag, String uDraftKey, String uTitle, String uHint, String uContent,
                                   boolean uIsRequire, TimeType uTimeType, long minTimeMill, long maxTimeMill) {
        // The draft key goes to the base class and is also kept here to build the keys used by
        // saveDraft and useDraft.
        super(uDraftKey);
        this.id = uId;
        this.tag = uTag;
        this.draftKey = uDraftKey;

        this.mTitle = uTitle;
        this.mContent = uContent;
        this.mHint = uHint;
        this.mIsRequire = uIsRequire;
        this.timeType = uTimeType;
        this.minTime = minTimeMill;
        this.maxTime = maxTimeMill;
    }

    @Override
    public int getTitleSize() {
        String title = titleView.getText().toString().trim();
        return title.length();
    }

    @Override
    public void setTitleSize(int size) {
        // Caps the title width in ems and ends longer titles with an ellipsis.
        titleView.setMaxEms(size);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public String getString() {
        if (contentView != null) {
            return contentView.getText().toString();
        }
        return "";
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {

        // Inflates only on the first call; later calls return the same view, so listeners are not
        // added twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.topic_editer_new_date_time_picker, viewGroup, false);
            titleView = rootView.findViewById(R.id.tv_title);
            contentView = rootView.findViewById(R.id.tv_edit_text_content);
            titleView.setText(mTitle);

            // An empty content string leaves whatever the layout itself shows.
            if (!TextUtils.isEmpty(mContent)) {
                contentView.setText(mContent);
            }

            if (!Utils.isNullString(mHint)) {
                contentView.setHint(mHint);
            }

            // A tap anywhere on the row opens the picker matching timeType.
            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Focus moves to the content view and the soft keyboard is hidden before the
                    // dialog opens.
                    contentView.requestFocus();
                    InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null &&  imm.isActive()) {
                        imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    switch (timeType) {
                        case TIME:
                            TimePickerDialog timeDialog = new TimePickerDialog(rootView.getContext(), new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hour, int minute) {
                                    // For example hour 9 and minute 5 give "09:05".
                                    contentView.setText(formatTime(hour) + ":" + formatTime(minute));
                                }
                            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                            timeDialog.show();
                            break;
                        case DATE:
                            DatePickerDialog datePickerDialog = new DatePickerDialog(rootView.getContext(), new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int day) {
                                    // DatePicker months are zero-based, hence the +1; month 0 and
                                    // day 7 end in "-01-07".
                                    contentView.setText(year + "-" + formatTime(month + 1) + "-" + formatTime(day));
                                }
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            DatePicker datePicker = datePickerDialog.getDatePicker();
                            // Only positive bounds are passed to the picker.
                            if (minTime > 0) {
                                datePicker.setMinDate(minTime);
                            }
                            if (maxTime > 0) {
                                datePicker.setMaxDate(maxTime);
                            }
                            datePickerDialog.show();
                            break;
                        case DATE_TIME:
                            DatePickerDialog dateTimeDialog = new DatePickerDialog(rootView.getContext(), new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(final DatePicker dateDialog, final int year, final int month, final int day) {
                                    // The time dialog is chained only while the date picker is
                                    // still shown; otherwise nothing is written.
                                    if (dateDialog.isShown()) {
                                        TimePickerDialog timeDialog = new TimePickerDialog(rootView.getContext(), new TimePickerDialog.OnTimeSetListener() {
                                            @Override
                                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                                // The chosen date is captured in the final
                                                // parameters and joined with the time; month 11, day
                                                // 3, 14:30 end in "-12-03 14:30".
                                                contentView.setText(year + "-" + formatTime(month + 1) + "-" + formatTime(day) + " " + formatTime(hourOfDay) + ":" + formatTime(minute));
                                            }
                                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                                        timeDialog.show();
                                    }
                                }
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            DatePicker dateTimePicker = dateTimeDialog.getDatePicker();
                            if (minTime > 0) {
                                dateTimePicker.setMinDate(minTime);
                            }
                            if (maxTime > 0) {
                                dateTimePicker.setMaxDate(maxTime);
                            }
                            dateTimeDialog.show();
                            break;
                    }
                }
            });
            // Registers this object as the watcher, though all three callbacks below do nothing.
            contentView.addTextChangedListener(this);
            // Applies the base-class visibility flag at creation; setVisibility handles later
            // changes.
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    public static String formatTime(int time) {
        // Pads to two digits: 7 gives "07", 12 stays "12".
        return (time > 9 ? "" : "0") + time;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void saveDraft(String prefix, SparseArray<String> values) {
        // The key is the hash code of prefix plus draftKey; nothing is saved before getView or
        // without a draft key.
        if (null != contentView && null != draftKey) {
            values.put((prefix + draftKey).hashCode(),
                    contentView.getText().toString());
        }
    }

    @Override
    public void useDraft(String prefix, SparseArray<String> values) {
        if (null != contentView && null != draftKey) {
            // SparseArray.get returns null for a missing key, so that null is passed to setText.
            contentView.setText(values.get((prefix + draftKey).hashCode()));
        }
    }

    public String getTag() {
        return tag;
    }

    @Override
    public boolean checkValid() {
        // mIsRequire 为 true 且输入值为空时，返回 false.
        if (mIsRequire && TextUtils.isEmpty(contentView.getText().toString().trim())) {
            ToastManager.showToastShort(ModuleApplication.getContext(), titleView.getText() + "必填");
            return false;
        }
        return true;
    }

    @Override
    public boolean isEmpty() {

        // A hidden field counts as empty whatever its text.
        if (rootView.getVisibility() == View.VISIBLE) {
            return Utils.isNullString(contentView.getText().toString());
        }
        return true;
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setText(String string) {
        // Null values and calls before getView are ignored.
        if (null != string && null != contentView) {
            contentView.setText(string);
        }
    }

    public TimeType getTimeType() {
        return timeType;
    }

    public void setMinTime(long minTime) {
        // Takes effect the next time a date dialog opens.
        this.minTime = minTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public void setRequire(boolean require) {
        mIsRequire = require;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    @Override
    public void setVisibility(boolean visibility) {
        // The base class stores the flag; the view is updated only once inflated, otherwise
        // getView applies the flag.
        super.setVisibility(visibility);
        if (rootView != null) {
            rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
        }
    }
}
