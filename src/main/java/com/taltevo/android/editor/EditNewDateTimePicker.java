/*
 * A form row that fills a text field by picking a date, a time, or a date followed by a time in
 * the system dialogs. getView inflates the layout once; a click on the row hides the soft keyboard
 * and opens the dialog chosen by timeType, starting from the time held in calendar. Each chosen
 * value is written into contentView as formatted text. setText loads a JSON text value into the
 * field, and getString writes the field's current text back into that same object as JSON. Drafts
 * store only the displayed text, keyed by the hash of prefix plus draftKey.
 */
package com.taltevo.android.editor;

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
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.general_approval.PostApprovalFormTextValue;

import java.util.Calendar;

@Deprecated
public class EditNewDateTimePicker extends EditView implements TextWatcher{
    public View rootView;
    public TextView titleView;
    public TextView contentView;
    public String tag;
    public String draftKey;
    public String mTitle;
    public String mContent;
    public String mHint;
    public boolean mIsRequire;
    /**
     * Starting point for every dialog; set when the object is created and only read here, so
     * dialogs do not open on the last value picked.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Parsed by setText and reused by getString, so only its text field changes between load and
     * save.
     */
    public PostApprovalFormTextValue textValue;
    public TimeType timeType;

    public enum TimeType {
        DATE,                   // 日期
        DATE_TIME,              // 时间+日期
        TIME                    // 时间
    }

    /**
     * Without an explicit type the row asks for both a date and a time.
     */
    public EditNewDateTimePicker(int groupId, String tag, String draftKey, String header, String hint, String content, boolean isRequire) {
        this(groupId, tag, draftKey, header, hint, content, isRequire, TimeType.DATE_TIME);
    }

    /**
     * timeType may be changed later with setTimeType; it is read at click time.
     */
    public EditNewDateTimePicker(int groupId, String tag, String draftKey, String header, String hint, String content, boolean isRequire, TimeType timeType) {
        super(draftKey);
        this.id = groupId;
        this.tag = tag;
        this.draftKey = draftKey;
        this.mTitle = header;
        this.mContent = content;
        this.mHint = hint;
        this.mIsRequire = isRequire;
        this.timeType = timeType;
    }

    @Override
    public void setTitleSize(int size) {
        titleView.setMaxEms(size);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public int getTitleSize() {
        return titleView.getText().toString().trim().length();
    }

    @Override
    public View getView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates and wires the row only on the first call, so the listener and text watcher are
        // each attached once.
        if (null == rootView) {
            rootView = layoutInflater.inflate(R.layout.topic_editer_new_date_time_picker, viewGroup, false);

            titleView = (TextView) rootView.findViewById(R.id.tv_title);
            contentView = (TextView) rootView.findViewById(R.id.tv_edit_text_content);

            titleView.setText(mTitle);
            if (!TextUtils.isEmpty(mContent)) {
                contentView.setText(mContent);
            }
            if (!Utils.isNullString(mHint)) {
                contentView.setHint(mHint);
            }
            rootView.setOnClickListener(new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    // Moves focus to the field and hides any open soft keyboard so it does not
                    // cover the dialog.
                    contentView.requestFocus();
                    InputMethodManager imm = (InputMethodManager)rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(rootView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    // A null timeType would throw here, since switch on an enum dereferences it.
                    switch (timeType) {
                        case DATE:
                            DatePickerDialog dateDialog = new DatePickerDialog(rootView.getContext(), new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    // DatePicker months start at 0, hence month + 1; month 0 with
                                    // day 5 is written as 01-05 after the year.
                                    contentView.setText(year + "-" + formatTime(month + 1) + "-" + formatTime(dayOfMonth));
                                }
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            dateDialog.show();
                            break;
                        case DATE_TIME:
                            DatePickerDialog pickerDialog = new DatePickerDialog(rootView.getContext(), new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(final DatePicker view, final int year, final int month, final int dayOfMonth) {
                                    // Opens the time dialog only if the date picker is still on
                                    // screen when the date callback arrives.
                                    if (view.isShown()) {
                                        TimePickerDialog timePickerDialog = new TimePickerDialog(rootView.getContext(), new TimePickerDialog.OnTimeSetListener() {
                                            @Override
                                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                                // Combines the date from the first dialog with the
                                                // chosen time, for example hour 9 and minute 5
                                                // become 09:05 after the date and a space.
                                                contentView.setText(year + "-" + formatTime(month + 1) + "-" + formatTime(dayOfMonth) + " " + formatTime(hourOfDay) + ":" + formatTime(minute));
                                            }
                                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                                        timePickerDialog.show();
                                    }
                                }
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            pickerDialog.show();
                            break;
                        case TIME:
                            TimePickerDialog timePickerDialog = new TimePickerDialog(rootView.getContext(), new TimePickerDialog.OnTimeSetListener() {
                                @Override
                                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                    // Writes only hours and minutes, with no date part.
                                    contentView.setText(formatTime(hourOfDay) + ":" + formatTime(minute));
                                }
                            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                            timePickerDialog.show();
                            break;
                    }
                }
            });
            // The watcher callbacks are all empty, so text changes have no side effect.
            contentView.addTextChangedListener(this);
            // Applies any visibility set through setVisibility before the view existed.
            rootView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        return rootView;
    }

    @Override
    public void setVisibility(boolean visibility) {
        super.setVisibility(visibility);
        if (null != rootView) {
            rootView.setVisibility(this.visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean isEmpty() {
        // A hidden row always counts as empty, whatever text it holds.
        return rootView.getVisibility() == View.VISIBLE ?
                TextEmptyChecker2.isEmpty(contentView) : true;
    }

    @Override
    public void useDraft(String prefix, SparseArray<String> data) {
        if (null != contentView && null != draftKey) {
            StringBuilder sb = new StringBuilder();
            // The draft slot is the int hash of prefix plus draftKey; saveDraft and useDraft must
            // receive the same prefix.
            sb.append(prefix).append(draftKey);
            String key = sb.toString();
            int hashCode = key.hashCode();

            contentView.setText(data.get(hashCode));
        }
    }

    @Override
    public void saveDraft(String prefix, SparseArray<String> data) {
        if (null != contentView && null != draftKey) {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix).append(draftKey);
            String key = sb.toString();
            int hashCode = key.hashCode();
            // Stores the plain displayed text, not the JSON form getString returns.
            data.put(hashCode, contentView.getText().toString());
        }
    }


    /**
     * Pads values below 10 with a leading zero: 7 gives "07", 12 gives "12".
     */
    public static String formatTime(int time) {
        return (time > 9 ? "" : "0") + time;
    }

    public TextView getContentView() {
        return contentView;
    }

    public void setText(String value) {
        if (null != value && null != contentView) {
            // A null value or a row not yet inflated is ignored; otherwise textValue is replaced
            // by the parsed object.
            textValue = GsonHelper.newGson().fromJson(value, PostApprovalFormTextValue.class);
            // A missing text field clears the row instead of showing "null".
            String content = textValue.getText() == null ? "" : textValue.getText();
            contentView.setText(content);
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTimeType(TimeType timeType) {
        this.timeType = timeType;
    }

    public TimeType getTimeType() {
        return timeType;
    }

    @Override
    public String getString() {
        // Before getView has run there is no field to read, and an empty string is returned.
        if (null != contentView) {
            if (null == textValue) {
                textValue = new PostApprovalFormTextValue();
            }
            String text = contentView.getText().toString();
            textValue.setText(text);
            // The returned JSON carries the current on-screen text, even if it was typed or picked
            // after setText.
            return GsonHelper.toJson(textValue);
        } else {
            return "";
        }
    }

    public void setRequire(boolean require) {
        mIsRequire = require;
    }

    @Override
    public boolean checkValid() {
        // Unlike the multi-select row this ignores editability; any required row with no text
        // fails and shows a toast naming its title.
        if (mIsRequire && TextEmptyChecker.isEmpty(contentView)) {
            ToastManager.showToastShort(ModuleApplication.getContext(),
                    ModuleApplication.getContext().getString(R.string.form_required_format, titleView.getText()));
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
