/*
 * A form field that collects a start time, an end time and a duration in days for one attendance
 * approval kind, selected by approvalType. getView inflates the layout once and wires the time
 * pickers, the input filters and the text for each kind. checkValid, getString, isEmpty, setText,
 * setEditable and the title-size methods all dereference views assigned there, so getView must run
 * before them. getString writes the three values as JSON of a value class chosen by approvalType,
 * and setText parses the same class back. The picker keeps startMillis no later than endMillis,
 * and the duration is limited while typing and rounded to three decimals when focus leaves the
 * field.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.oa.base.picker.DateTimePickerView;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentAskForLeaveValue;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentBusinessTripValue;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentGoOutValue;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentOverTimeValue;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 表单控件--考勤审批控件--带日历功能
 */
@Deprecated
public class EditAttendanceApproval extends EditView {

    private String tag;
    private Activity activity;
    private TextView startTimeTitle;
    private LinearLayout startTimeLayout;
    private TextView startTimeContent;
    private TextView endTimeTitle;
    private LinearLayout endTimeLayout;
    private TextView endTimeContent;
    private TextView intervalTitle;
    private LinearLayout intervalLayout;
    private android.widget.EditText intervalEdit;
    private boolean required;
    private ViewGroup rootView;
    private TextView hintView;
    /**
     * Defaults to true, so the hint shows unless setHintVisibility(false) is called; getView
     * applies the stored value once hintView exists.
     */
    private boolean hintVisible=true;
    /**
     * Chooses the value class and the texts: 1, 2 and 3 each have their own class, while 4 and
     * every other value share the leave class.
     */
    private int approvalType;
    private DateTimePickerView dateTimePicker;
    private ViewGroup contentView;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    /**
     * Epoch milliseconds of the chosen start and end, where 0 means not chosen. The picker and
     * setText write them, and the picker uses them to keep the two times in order.
     */
    private long startMillis;
    private long endMillis;
    public EditAttendanceApproval(@NonNull Activity activity, String tag, String title, int approvalType, boolean required) {
        super(title);
        this.activity = activity;
        this.tag = tag;
        this.approvalType = approvalType;
        this.required = required;
    }

    /**
     * Pads single digits with a leading zero: 5 gives "05" and 12 gives "12".
     */
    public static String formatTime(int var){
        return (var > 9 ? "" : "0") + var;
    }

    @Override
    public boolean checkValid() {
        // The checks run only for required fields and stop at the first failure, showing a toast
        // that names that row's title. For example, an empty end time reports the end title plus
        // "必填".
        if (required) {
            if (TextUtils.isEmpty(startTimeContent.getText().toString().trim())) {
                ToastManager.showToastShort(ModuleApplication.getContext(), startTimeTitle.getText() + "必填");
                return false;
            }
            if (TextUtils.isEmpty(endTimeContent.getText().toString().trim())) {
                ToastManager.showToastShort(ModuleApplication.getContext(), endTimeTitle.getText() + "必填");
                return false;
            }
            if (TextUtils.isEmpty(intervalEdit.getText().toString().trim())) {
                ToastManager.showToastShort(ModuleApplication.getContext(), intervalTitle.getText() + "必填");
                return false;
            }
            // A duration such as "0" or "0.000" passes the empty check but fails here with "不能为0".
            if (Double.valueOf(intervalEdit.getText().toString().trim()) <= 0) {
                ToastManager.showToastShort(ModuleApplication.getContext(), intervalTitle.getText() + "不能为0");
                return false;
            }
        }
        return true;
    }

    @Override
    public String getString() {
        String startTime = startTimeContent.getText().toString().trim();
        String endTime = endTimeContent.getText().toString().trim();
        String durationStr = intervalEdit.getText().toString();
        Double duration;
        // An empty duration becomes null rather than 0, so the value object carries no duration.
        if (Utils.isNullString(durationStr)) {
            duration = null;
        } else {
            duration = Double.valueOf(durationStr);
        }
        String value = "";
        // Cases 4 and default both build the leave value, so an unknown approvalType is saved as
        // leave, just as setText reads it back.
        switch (approvalType) {
            case 1:
                ComponentOverTimeValue overTimeValue = new ComponentOverTimeValue();
                overTimeValue.setStartTime(startTime);
                overTimeValue.setEndTime(endTime);
                overTimeValue.setDuration(duration);
                value = GsonHelper.toJson(overTimeValue);
                break;
            case 2:
                ComponentBusinessTripValue businessTripValue = new ComponentBusinessTripValue();
                businessTripValue.setStartTime(startTime);
                businessTripValue.setEndTime(endTime);
                businessTripValue.setDuration(duration);
                value = GsonHelper.toJson(businessTripValue);
                break;
            case 3:
                ComponentGoOutValue goOutValue = new ComponentGoOutValue();
                goOutValue.setStartTime(startTime);
                goOutValue.setEndTime(endTime);
                goOutValue.setDuration(duration);
                value = GsonHelper.toJson(goOutValue);
                break;
            case 4:
            default:
                ComponentAskForLeaveValue askForLeaveValue = new ComponentAskForLeaveValue();
                askForLeaveValue.setStartTime(startTime);
                askForLeaveValue.setEndTime(endTime);
                askForLeaveValue.setDuration(duration);
                value = GsonHelper.toJson(askForLeaveValue);
                break;
        }

        return value;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public int getTitleSize() {
        // Returns the character count of the longest trimmed title among the three rows. With
        // titles of 4, 4 and 4 characters the result is 4.
        int max = 0;
        int startWidth = startTimeTitle.getText().toString().trim().length();
        int endWidth = endTimeTitle.getText().toString().trim().length();
        int intervalWidth = intervalTitle.getText().toString().trim().length();
        if (startWidth > max) {
            max = startWidth;
        }
        if (endWidth > max) {
            max = endWidth;
        }
        if (intervalWidth > max) {
            max = intervalWidth;
        }
        return max;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated only on the first call; later calls return the same rootView, so
        // the listeners are never attached twice.
        if (rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.topic_editer_attendance_approval, parent, false);

            startTimeLayout = (LinearLayout) rootView.findViewById(R.id.linear_start_time);
            startTimeTitle = (TextView) rootView.findViewById(R.id.tv_start_time_title);
            TextView startTimeRequiredIndicator = (TextView) rootView.findViewById(R.id.tv_start_time_is_important);
            startTimeContent = (TextView) rootView.findViewById(R.id.tv_start_time_content);

            endTimeLayout = (LinearLayout) rootView.findViewById(R.id.linear_end_time);
            endTimeTitle = (TextView) rootView.findViewById(R.id.tv_end_time_title);
            TextView endTimeRequiredIndicator = (TextView) rootView.findViewById(R.id.tv_end_time_is_important);
            endTimeContent = (TextView) rootView.findViewById(R.id.tv_end_time_content);

            intervalLayout = (LinearLayout) rootView.findViewById(R.id.linear_interval_time);
            intervalTitle = (TextView) rootView.findViewById(R.id.tv_interval_time_title);
            TextView intervalRequiredIndicator = (TextView) rootView.findViewById(R.id.tv_interval_time_is_important);
            intervalEdit = (android.widget.EditText) rootView.findViewById(R.id.et_edit_text_interval_day_content);

            TextView intervalUnit = (TextView) rootView.findViewById(R.id.tv_interval_time_day);

            hintView = (TextView) rootView.findViewById(R.id.tv_hint);
            // The activity's content frame, which showDateTimePicker uses as the host for the
            // picker view.
            contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            //时间选择器点击事件
            bindClickListeners();
            // Applies any visibility set before inflation, since setHintVisibility only stores the
            // flag while hintView is null.
            setHintVisibility(hintVisible);
            // Cases 4 and default set only the title, so the hint keeps whatever text the layout
            // gives it.
            switch (approvalType) {
                case 1:
                    intervalTitle.setText("加班时长");
                    hintView.setText("请按实际情况填写时长。例：上班时长8小时，加班4小时，则时长为 4/8=0.5天。");
                    break;
                case 2:
                    intervalTitle.setText("出差时长");
                    hintView.setText("请按实际情况填写时长。例：上班时长8小时，出差4小时，则时长为 4/8=0.5天。");
                    break;
                case 3:
                    intervalTitle.setText("外出时长");
                    hintView.setText("请按实际情况填写时长。例：上班时长8小时，外出4小时，则时长为 4/8=0.5天。");
                    break;
                case 4:
                    intervalTitle.setText("销假时长");
                    break;
                default:
                    intervalTitle.setText("请假时长");
                    break;
            }

            startTimeContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clears any error marker as soon as the text changes; the other two watchers
                    // do the same for their own fields.
                    startTimeContent.setError(null);
                }
            });

            endTimeContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    endTimeContent.setError(null);
                }
            });

            intervalEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Rewrites the text only when the filter changed it. The setText call fires
                    // this watcher again, but the second pass finds the text already filtered, so
                    // it stops there. setSelection then puts the cursor at the end of the new
                    // text.
                    String value = limitDecimalInput(s.toString());
                    if(!s.toString().equals(value)){
                        intervalEdit.setText(value);
                        intervalEdit.setSelection(value.length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    intervalEdit.setError(null);
                }
            });

            intervalEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // When focus leaves the field, a non-empty value is shown with exactly three
                    // decimals using US symbols, so the separator is always '.'. For example,
                    // "1.5" becomes "1.500" and "2" becomes "2.000".
                    if (!hasFocus) {
                        //失去焦点
                        String value = intervalEdit.getText().toString();
                        if (!Utils.isNullString(value)) {
                            double dValue = Double.parseDouble(value);
                            DecimalFormat decimalFormat = new DecimalFormat("#0.000", DecimalFormatSymbols.getInstance(Locale.US));
                            value = decimalFormat.format(dValue);
                        }
                        if (!intervalEdit.getText().toString().equals(value)) {
                            intervalEdit.setText(value);
                        }
                    }
                }
            });
        }
        return rootView;
    }

    @Override
    public boolean isEmpty() {
        boolean startTimeNull = Utils.isNullString(startTimeContent.getText().toString());
        boolean endTimeNull = Utils.isNullString(endTimeContent.getText().toString());
        boolean areaLengthNull = Utils.isNullString(intervalEdit.getText().toString());
        // Counts as empty when the whole field is not visible, or when all three inputs are empty,
        // so a hidden field never blocks the form.
        return rootView.getVisibility()!=View.VISIBLE||(startTimeNull&&endTimeNull&&areaLengthNull);
    }

    /**
     * Turning editing off disables the two picker rows and focus on the duration field. It also
     * removes the compound drawables on the time texts, and turning editing on again does not
     * restore them.
     */
    public void setEditable(boolean editable) {
        startTimeLayout.setClickable(editable);
        endTimeLayout.setClickable(editable);
        intervalEdit.setFocusable(editable);
        intervalEdit.setFocusableInTouchMode(editable);
        if (!editable) {
            startTimeContent.setCompoundDrawables(null, null, null, null);
            startTimeContent.setCompoundDrawablePadding(0);

            endTimeContent.setCompoundDrawables(null, null, null, null);
            endTimeContent.setCompoundDrawablePadding(0);
        }
    }

    /**
     * The flag is stored even before getView, so a call made early still takes effect when the
     * view is inflated.
     */
    public void setHintVisibility(boolean visibility){
        hintVisible=visibility;
        if (hintView == null) {
            return;
        }
        if (visibility) {
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
        }
    }

    /**
     * value must be JSON of the class that matches approvalType. startMillis and endMillis are
     * rebuilt from the text.
     */
    public void setText(String value) {
        String startDate;
        String endDate;
        switch (approvalType) {
            case 1:
                ComponentOverTimeValue overTimeValue = GsonHelper.fromJson(value, ComponentOverTimeValue.class);
                startDate = overTimeValue.getStartTime();
                endDate = overTimeValue.getEndTime();
                startTimeContent.setText(overTimeValue.getStartTime());
                endTimeContent.setText(overTimeValue.getEndTime());
                intervalEdit.setText(overTimeValue.getDuration()==null?"":String.valueOf(overTimeValue.getDuration()));
                break;
            case 2:
                ComponentBusinessTripValue businessTripValue = GsonHelper.fromJson(value, ComponentBusinessTripValue.class);
                startDate = businessTripValue.getStartTime();
                endDate = businessTripValue.getEndTime();
                startTimeContent.setText(businessTripValue.getStartTime());
                endTimeContent.setText(businessTripValue.getEndTime());
                intervalEdit.setText(businessTripValue.getDuration()==null?"":String.valueOf(businessTripValue.getDuration()));
                break;
            case 3:
                ComponentGoOutValue goOutValue = GsonHelper.fromJson(value, ComponentGoOutValue.class);
                startDate = goOutValue.getStartTime();
                endDate = goOutValue.getEndTime();
                startTimeContent.setText(goOutValue.getStartTime());
                endTimeContent.setText(goOutValue.getEndTime());
                intervalEdit.setText(goOutValue.getDuration()==null?"":String.valueOf(goOutValue.getDuration()));
                break;
            case 4:
            default:
                ComponentAskForLeaveValue askForLeaveValue = GsonHelper.fromJson(value, ComponentAskForLeaveValue.class);
                startDate = askForLeaveValue.getStartTime();
                endDate = askForLeaveValue.getEndTime();
                startTimeContent.setText(askForLeaveValue.getStartTime());
                endTimeContent.setText(askForLeaveValue.getEndTime());
                intervalEdit.setText(askForLeaveValue.getDuration()==null?"":String.valueOf(askForLeaveValue.getDuration()));
                break;
        }
        // A missing start time, or one that DateUtils cannot parse, leaves startMillis at 0, which
        // the picker treats as not chosen.
        if (Utils.isNullString(startDate)) {
            startMillis = 0;
        } else {
            Date startDateValue = DateUtils.changeString2DateDetail2(startDate);
            startMillis = startDateValue != null ? startDateValue.getTime() : 0;
        }
        if (Utils.isNullString(endDate)) {
            endMillis = 0;
            // Replaced with an empty string so that the end row is set to "" rather than to null
            // below.
            endDate = "";
        } else {
            Date date = DateUtils.changeString2DateDetail2(endDate);
            endMillis = date != null ? date.getTime() : 0;
        }
        // The rows end up showing the raw time strings from the JSON, while startMillis and
        // endMillis hold the parsed values or 0.
        startTimeContent.setText(startDate);
        endTimeContent.setText(endDate);
    }

    @Override
    public void setTitleSize(int maxEms) {
        startTimeTitle.setMaxEms(maxEms);
        startTimeTitle.setEllipsize(TextUtils.TruncateAt.END);
        endTimeTitle.setMaxEms(maxEms);
        endTimeTitle.setEllipsize(TextUtils.TruncateAt.END);
        intervalTitle.setMaxEms(maxEms);
        intervalTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * No draft state is written or read for this field.
     */
    @Override
    public void saveDraft(String moduleId, SparseArray<String> draftStrings) {
    }

    @Override
    public void useDraft(String moduleId, SparseArray<String> draftString) {
    }

    /**
     * Each row hides the soft keyboard and then opens the shared picker, set up for either the
     * start time or the end time.
     */
    private void bindClickListeners() {
        //开始时间
        startTimeLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                startTimeContent.requestFocus();
                //收起键盘
                SoftInputUtils.hideSoftInputFromWindow(rootView);
                showDateTimePicker(true);

            }
        });

        endTimeLayout.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                endTimeContent.requestFocus();
                //收起键盘
                SoftInputUtils.hideSoftInputFromWindow(rootView);
                showDateTimePicker(false);
            }
        });
    }

    private void showDateTimePicker(boolean isStartTime) {
        // The picker is built and attached to contentView only once; the listener is replaced on
        // every call so that it uses the current isStartTime.
        if (dateTimePicker == null) {
            dateTimePicker = new DateTimePickerView(activity);
            contentView.addView(dateTimePicker.getView());
        }
        dateTimePicker.setOnPositiveClickListener((dateMillis, hour, minute) -> {
            String dateStr = DateUtils.getYearMonthDay(dateMillis) + " " + FormatUtils.getFormatNum2(hour) + ":" + FormatUtils.getFormatNum2(minute);
            // The time is the day base from DateUtils.getDayMinTimes plus the hours and minutes in
            // milliseconds, and the 1000L factor keeps the math in long. For example, 09:30 adds
            // 32,400,000 + 1,800,000 = 34,200,000 ms.
            long time = DateUtils.getDayMinTimes(dateMillis) + hour * 3600 * 1000L + minute * 60 * 1000L;
            if (isStartTime) {
                startTimeContent.setText(dateStr);
                startMillis = time;
                // A new start later than an existing end moves the end to the same time. An end of
                // 0 is treated as unset and left alone.
                if (endMillis > 0 && endMillis < startMillis) {
                    endTimeContent.setText(dateStr);
                    endMillis = startMillis;
                }
            } else {
                endTimeContent.setText(dateStr);
                endMillis = time;
                // A new end with no start, or one earlier than the start, copies the end into the
                // start. For example, with a start of 10:00, picking an end of 09:00 sets both to
                // 09:00.
                if (startMillis == 0 || startMillis > endMillis) {
                    startTimeContent.setText(dateStr);
                    startMillis = endMillis;
                }
            }

        });
        dateTimePicker.show();
    }

    /**
     * 过滤小数点输入,最多输入到3位整数,3位小数,可用于输入时长
     */
    private String limitDecimalInput(String data) {
        // A leading point gets a "0" in front and is cut to 5 characters, so ".12345" becomes
        // "0.123".
        if (data.startsWith(".")) {
            data = "0" + data;
            if (data.length() > 5) {
                data = data.substring(0, 5);
            }
        } else {
            int pointPos = data.indexOf(".");
            if (pointPos < 0) {
                // With no point, only the first three characters are kept and then reformatted to
                // drop leading zeros. For example, "0075" becomes "007" and then "7".
                if (data.length() > 3) {
                    data = data.substring(0, 3);
                }

                if (!Utils.isNullString(data)) {
                    double dValue = Double.parseDouble(data);
                    DecimalFormat decimalFormat = new DecimalFormat("#0");
                    data = decimalFormat.format(dValue);
                }
            } else {
                // With more than three digits after the point, the text is formatted to at most
                // four decimals and then cut three places past the point. For example, "1.23456"
                // becomes "1.2346" and then "1.234".
                if (data.length() - pointPos > 4) {
                    double dValue = Double.parseDouble(data);
                    DecimalFormat decimalFormat = new DecimalFormat("#0.000#", DecimalFormatSymbols.getInstance(Locale.US));
                    data = decimalFormat.format(dValue);
                    int cutPos = pointPos + 4;
                    if (cutPos>data.length()){
                        cutPos=data.length();
                    }
                    data = data.substring(0, cutPos);
                }

                // With more than three digits before the point, only the last three are kept, so
                // "1234.5" becomes "234.5".
                if (pointPos > 3) {
                    data = data.substring(pointPos - 3, data.length());
                }
            }
        }
        return data;
    }
}
