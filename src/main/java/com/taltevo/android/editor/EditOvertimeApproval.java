/*
 * Edits one overtime request. The user picks a start and an end time with a date-time picker, the
 * server works out the overtime length for that span, and getString serializes the times and
 * result to JSON. Construction reads owner data from the launching intent and requests the
 * attendance rule link; the reply fills the hint text if the view is already bound. getView must
 * run before any method that touches a widget field, because it binds them all. While a duration
 * request is in flight, a timer animates a "calculating" hint, and a result or failure stops it.
 */
package com.taltevo.android.editor;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.editor.rest.CalculateOverTimeDurationRequest;
import com.taltevo.android.editor.rest.GetUserPunchRuleInfoUrlRequest;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.picker.DateTimePickerView;
import com.taltevo.android.oa.base.utils.SoftInputUtils;
import com.taltevo.android.oa.salary.utils.SpanUtils;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.FormatUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.android.volley.vendor.impl.RestRequestManager;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.ComponentOverTimeValue;
import com.taltevo.officeauto.rest.general_approval.GeneralFormSourceType;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCalculateOverTimeDurationRestResponse;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetUserPunchRuleInfoUrlRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CalculateOverTimeDurationCommand;
import com.taltevo.officeauto.rest.techpark.punch.CalculateOverTimeDurationResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetUserPunchRuleInfoUrlCommand;
import com.taltevo.officeauto.rest.techpark.punch.GetUserPunchRuleInfoUrlResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.EntityType;

import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 加班审批
 */
@Deprecated
public class EditOvertimeApproval extends EditView {
    /**
     * Milliseconds in one minute (60,000); ONE_HOUE below is 3,600,000.
     */
    public static long ONE_MINUTE = 60 * 1000L;
    public static long ONE_HOUE = ONE_MINUTE * 60;

    private Activity activity;
    private ViewGroup rootView;
    private String tag;
    private LinearLayout startTimeLayout;
    private TextView startTimeTitle;
    private TextView startTimeContent;
    private LinearLayout endTimeLayout;
    private TextView endTimeTitle;
    private TextView endTimeContent;
    private TextView intervalTimeTitle;
    private TextView intervalTimeImportant;
    private TextView hintView;
    private TextView automaticCountView;
    private TextView recountView;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * 0 while a duration request is pending and the hint animates, 1 once a duration is shown;
     * only setDisplayMode writes it.
     */
    private int displayState;

    private ComponentOverTimeValue overTimeValue;
    private String sourceType;
    private long ownerId;
    private String ownerType;
    private String durationDisplay;
    private long durationInMinute;
    /**
     * Taken from loaded JSON (0 when absent) and reset to 0 on every server result.
     */
    private byte customEditFlag;
    private String ruleUrl;
    /**
     * Starts true, so picking times triggers a calculation as soon as the span is valid.
     * recountDuration sets it false; after that, a new pick clears the duration and shows the
     * recount link instead.
     */
    private boolean autoCalculate = true;

    private DateTimePickerView dateTimePicker;
    private ViewGroup contentView;

    /**
     * Epoch milliseconds of the chosen times. 0 means not set, which includes loaded text that is
     * blank or fails to parse.
     */
    private long startTimeMillis;
    private long endTimeMillis;
    private int linkColor;
    private int transparentColor;

    /**
     * initData runs here, so the rule-link request starts before any view exists. Its reply is
     * applied only if hintView is bound by then; getView renders the hint again with whatever link
     * is known.
     */
    public EditOvertimeApproval(@NonNull Activity activity, String tag, String title) {
        super(title);
        this.activity = activity;
        this.tag = tag;
        initData();
    }
    
    @Override
    public void saveDraft(String key, SparseArray<String> map) {
    }

    @Override
    public void useDraft(String key, SparseArray<String> map) {
    }

    /**
     * Checks the start time, then the end time, then the duration, and toasts the first failure. A
     * failed calculation also fails here, because resetDuration sets the duration to 0.
     */
    @Override
    public boolean checkValid() {
        String startTime = startTimeContent.getText().toString().trim();
        if(TextUtils.isEmpty(startTime)) {
            ToastManager.showToastShort(ModuleApplication.getContext(), startTimeTitle.getText() + "必填");
            return false;
        }
        String endTime = endTimeContent.getText().toString().trim();
        if(TextUtils.isEmpty(endTime)) {
            ToastManager.showToastShort(ModuleApplication.getContext(), endTimeTitle.getText() + "必填");
            return false;
        }
        if(durationInMinute <= 0) {
            ToastManager.showToastShort(ModuleApplication.getContext(), "加班时长不能为0");
            return false;
        }
        return true;
    }

    /**
     * Reuses the object loaded by setText when there is one, so fields not overwritten here keep
     * their loaded values in the output JSON.
     */
    @Override
    public String getString() {
        if(overTimeValue == null) {
            overTimeValue = new ComponentOverTimeValue();
        }

        String startTime = startTimeContent.getText().toString().trim();
        String endTime = endTimeContent.getText().toString().trim();
        overTimeValue.setStartTime(startTime);
        overTimeValue.setEndTime(endTime);
        overTimeValue.setDurationInMinute(durationInMinute);
        overTimeValue.setDurationDisPlay(durationDisplay);
        overTimeValue.setCustomEditFlag(customEditFlag);

        return GsonHelper.toJson(overTimeValue);
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns the longest trimmed length of the three titles; for example, lengths 4, 6 and 4 give
     * 6.
     */
    @Override
    public int getTitleSize() {
        int startTitleLength = startTimeTitle.getText().toString().trim().length();
        int endTitleLength = endTimeTitle.getText().toString().trim().length();
        int intervalTitleLength = intervalTimeTitle.getText().toString().trim().length();
        startTitleLength = startTitleLength > 0 ? startTitleLength : 0;
        if(endTitleLength > startTitleLength)
            startTitleLength = endTitleLength;
        if(intervalTitleLength > startTitleLength)
            startTitleLength = intervalTitleLength;
        return startTitleLength;
    }

    /**
     * Inflates and binds only on the first call and returns the same root afterwards, so the root
     * argument matters only the first time. contentView is the activity's content frame, where the
     * picker is attached later.
     */
    @Override
    public View getView(LayoutInflater inflater, ViewGroup root) {
        if(rootView == null) {
            rootView = (ViewGroup) inflater.inflate(R.layout.topic_editer_overtime_approval, root, false);
            startTimeLayout = rootView.findViewById(R.id.linear_start_time);
            startTimeTitle = rootView.findViewById(R.id.tv_start_time_title);
            startTimeContent = rootView.findViewById(R.id.tv_start_time_content);
            endTimeLayout = rootView.findViewById(R.id.linear_end_time);
            endTimeTitle = rootView.findViewById(R.id.tv_end_time_title);
            endTimeContent = rootView.findViewById(R.id.tv_end_time_content);
            intervalTimeTitle = rootView.findViewById(R.id.tv_interval_time_title);
            intervalTimeImportant = rootView.findViewById(R.id.tv_interval_time_is_important);
            hintView = rootView.findViewById(R.id.tv_hint);
            automaticCountView = rootView.findViewById(R.id.tv_automatic_count);
            recountView = rootView.findViewById(R.id.tv_recount);
            contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

            setHintVisibility(true);
            // The interval title and its marker text are set in code, replacing whatever the
            // layout holds.
            intervalTimeTitle.setText("加班时长");
            intervalTimeImportant.setText("");
            initColors();
            bindClickListeners();
            // Renders the hint with the rule link known now; the network reply renders it again
            // when it arrives.
            updateRuleSpan();
        }

        return rootView;
    }

    public void hide() {
        if(dateTimePicker != null) {
            dateTimePicker.hide();
        }
    }

    /**
     * Empty when the root is not visible or both times are blank; a single filled time does not
     * count as empty. rootView is read, so getView must come first.
     */
    @Override
    public boolean isEmpty() {
        boolean isStartEmpty = Utils.isNullString(startTimeContent.getText().toString());
        boolean isEndEmpty = Utils.isNullString(endTimeContent.getText().toString());
        boolean empty = rootView.getVisibility() != View.VISIBLE ||
                (isStartEmpty && isEndEmpty) ;
        return empty;
    }

    public boolean isShow() {
        if(dateTimePicker != null) {
            return dateTimePicker.isShow();
        }
        return false;
    }

    /**
     * Turning editing off removes the fields' drawables and padding. Turning it back on restores
     * clickability but not the drawables.
     */
    public void setEditable(boolean editable) {
        startTimeLayout.setClickable(editable);
        endTimeLayout.setClickable(editable);
        if(!editable) {
            startTimeContent.setCompoundDrawables(null, null, null, null);
            startTimeContent.setCompoundDrawablePadding(0);
            endTimeContent.setCompoundDrawables(null, null, null, null);
            endTimeContent.setCompoundDrawablePadding(0);
        }
    }

    public void setHintVisibility(boolean visible) {
        if(hintView == null)
            return;
        if(visible) {
            hintView.setVisibility(View.VISIBLE);
        }else {
            hintView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a saved JSON value: duration and flag default to 0 when absent, and each time string
     * is parsed back to millis, giving 0 when blank or unparsable. It ends in mode 1, which shows
     * the saved duration text without asking the server. getView must have run first.
     */
    public void setText(String content) {
        overTimeValue = GsonHelper.fromJson(content, ComponentOverTimeValue.class);
        String startTime = overTimeValue.getStartTime();
        String endTime = overTimeValue.getEndTime();
        Long duration = overTimeValue.getDurationInMinute();
        durationInMinute = duration == null ? 0 : duration;
        durationDisplay = overTimeValue.getDurationDisPlay();
        customEditFlag = overTimeValue.getCustomEditFlag() == null ? 0 : overTimeValue.getCustomEditFlag();
        if(Utils.isNullString(startTime)) {
            startTimeMillis = 0L;
            startTime = "";
        }else {
            Date date = DateUtils.changeString2DateDetail(startTime);
            startTimeMillis = date==null? 0L: date.getTime();
        }
        if(Utils.isNullString(endTime)) {
            endTimeMillis = 0L;
            endTime = "";
        }else {
            Date date = DateUtils.changeString2DateDetail(endTime);
            endTimeMillis = date==null? 0L: date.getTime();
        }
        startTimeContent.setText(startTime);
        endTimeContent.setText(endTime);
        setDisplayMode(1);
    }

    @Override
    public void setTitleSize(int size) {
        startTimeTitle.setMaxEms(size);
        startTimeTitle.setEllipsize(TextUtils.TruncateAt.END);
        endTimeTitle.setMaxEms(size);
        endTimeTitle.setEllipsize(TextUtils.TruncateAt.END);
        intervalTimeTitle.setMaxEms(size);
        intervalTimeTitle.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Asks for the rule link for ownerId, using the current time and the device's default time
     * zone id. Errors are ignored, so ruleUrl stays unset and the hint keeps its no-rule message.
     */
    private void loadPunchRuleUrl() {
        GetUserPunchRuleInfoUrlCommand cmd = new GetUserPunchRuleInfoUrlCommand();
        cmd.setOwnerId(ownerId);
        cmd.setPunchDate(System.currentTimeMillis());
        cmd.setTimeZone(TimeZone.getDefault().getID());

        GetUserPunchRuleInfoUrlRequest getUserPunchRuleInfoUrlRequest = new GetUserPunchRuleInfoUrlRequest(activity, cmd);
        getUserPunchRuleInfoUrlRequest.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                if(response instanceof TechparkPunchGetUserPunchRuleInfoUrlRestResponse) {
                    GetUserPunchRuleInfoUrlResponse rsp = ((TechparkPunchGetUserPunchRuleInfoUrlRestResponse) response).getResponse();
                    ruleUrl = rsp.getUrl();
                    updateRuleSpan();
                }
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {

            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
                return true;
            }
        });
        RestRequestManager.addRequest(getUserPunchRuleInfoUrlRequest.call(), this);
    }

    /**
     * Reads source type and owner only when the intent has extras but no approvalId. For anything
     * still missing it falls back to the general-approval source, the workbench organization id
     * and the organizations owner type. The resulting ownerId feeds both server requests.
     */
    private void initData() {
        Bundle bundle = activity.getIntent().getExtras();
        if(bundle != null && bundle.get("approvalId") == null) {
            sourceType = bundle.getString("sourceType");
            ownerId = bundle.getLong("ownerId", 0L);
            ownerType = bundle.getString("ownerType");
        }


        if(TextUtils.isEmpty(sourceType)) {
            sourceType = GeneralFormSourceType.GENERAL_APPROVE.getCode();
        }
        ownerId = ownerId > 0 ? ownerId : WorkbenchHelper.getOrgId();
        if(TextUtils.isEmpty(ownerType)) {
            ownerType = EntityType.ORGANIZATIONS.getCode();
        }

        loadPunchRuleUrl();
    }

    private void bindClickListeners() {
        startTimeLayout.setOnClickListener(clickListener);
        endTimeLayout.setOnClickListener(clickListener);
        recountView.setOnClickListener(clickListener);
        automaticCountView.setOnClickListener(clickListener);
    }

    /**
     * Reads rootView's context, so it runs only from inside getView.
     */
    private void initColors() {
        linkColor = ContextCompat.getColor(
                rootView.getContext(), R.color.sdk_color_099);
        transparentColor = ContextCompat.getColor(activity, android.R.color.transparent);
    }

    /**
     * Requests a calculation only when both times are set and the end is not before the start. A
     * start and end at the same minute still sends a request; any other case changes nothing,
     * including the recount link.
     */
    private void recountDuration() {
        if(startTimeMillis > 0 && endTimeMillis > 0) {
            if(endTimeMillis >= startTimeMillis) {
                autoCalculate = false;
                setDisplayMode(0);
                requestOverTimeDuration();
            }
        }
    }

    /**
     * Zeroing the duration makes checkValid fail until a new result arrives. It also stops the
     * hint animation and replaces the duration text with the recount link; durationDisplay keeps
     * its old text.
     */
    private void resetDuration() {
        durationInMinute = 0l;
        stopTimer();
        recountView.setVisibility(View.VISIBLE);
        automaticCountView.setVisibility(View.GONE);
    }

    /**
     * Tapping a time row focuses its field and hides the keyboard, then opens the picker for that
     * end of the span.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if(v.getId() == R.id.linear_start_time) {
                startTimeContent.requestFocus();
                SoftInputUtils.hideSoftInputFromWindow(startTimeLayout);
                showDateTimePicker(true);
            }else if(v.getId() == R.id.linear_end_time) {
                endTimeContent.requestFocus();
                SoftInputUtils.hideSoftInputFromWindow(endTimeLayout);
                showDateTimePicker(false);
            }else if(v.getId() == R.id.tv_recount) {
                recountDuration();
            }else if(v.getId() == R.id.tv_automatic_count) {

            }
        }
    };

    /**
     * Rebuilds the hint on every call: a link to the rule page when ruleUrl is set, otherwise a
     * plain warning. The span reads ruleUrl when clicked, and updateDrawState draws it in
     * linkColor with no underline.
     */
    private void updateRuleSpan() {
        if(hintView == null || activity == null)
            return;

        ClickableSpan ruleSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openRuleBrowser(ruleUrl, "考勤规则");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        };

        SpanUtils spanUtils = new SpanUtils();
        if(!Utils.isNullString(ruleUrl)) {
            spanUtils.append("查看规则")
                    .setClickSpan(ruleSpan);
        }else {
            spanUtils.append("管理员未设置你的考勤规则，申请无法生效。");
        }

        hintView.setClickable(true);
        // The movement method is what lets the ClickableSpan receive taps; the transparent
        // highlight hides the press flash on the link.
        hintView.setMovementMethod(LinkMovementMethod.getInstance());
        hintView.setHighlightColor(transparentColor);
        hintView.setText(spanUtils.create());
    }

    /**
     * Holds the latest duration request so that a newer one can cancel it. Otherwise a late reply
     * for an older span could overwrite the newer result.
     */
    private GsonRequest calculateRequest;
    /**
     * Sends the organization id and both times. On success it stores the display text and the
     * minutes (0 when absent), clears customEditFlag and switches to mode 1. On an error or a QUIT
     * state it resets the duration, and QUIT also shows a retry toast.
     */
    private void requestOverTimeDuration() {
        Request request = calculateRequest;
        if(request != null) {
            request.cancel();
        }

        CalculateOverTimeDurationCommand cmd = new CalculateOverTimeDurationCommand();
        cmd.setOrganizationId(ownerId);
        cmd.setOverTimeBeginTime(startTimeMillis);
        cmd.setOverTimeEndTime(endTimeMillis);

        CalculateOverTimeDurationRequest calculateOverTimeDurationRequest = new CalculateOverTimeDurationRequest(activity, cmd);
        calculateOverTimeDurationRequest.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                if(response instanceof TechparkPunchCalculateOverTimeDurationRestResponse) {
                    CalculateOverTimeDurationResponse rsp = ((TechparkPunchCalculateOverTimeDurationRestResponse) response).getResponse();
                    durationDisplay = rsp.getDurationDisPlay();
                    durationInMinute = rsp.getDurationInMinute() == null ? 0 : rsp.getDurationInMinute();
                    customEditFlag = 0;
                    setDisplayMode(1);
                }

                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String errorDescription) {
                resetDuration();
                return false;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                switch (state) {
                    case QUIT:
                        ToastManager.show(activity, R.string.net_error_wait_retry);
                        resetDuration();
                        break;
                }
            }

        });
        calculateRequest = calculateOverTimeDurationRequest.call();
        RestRequestManager.addRequest(calculateRequest, this);
    }

    /**
     * Creates the picker once and adds it to the content frame. Each call replaces the confirm
     * listener, so a confirm writes to whichever side isStartTime names.
     */
    private void showDateTimePicker(final boolean isStartTime) {
        if(dateTimePicker == null) {
            dateTimePicker = new DateTimePickerView(activity);
            contentView.addView(dateTimePicker.getView());
        }

        dateTimePicker.setOnPositiveClickListener((currentTimeMillis, hour, minute) -> {
            String dayStr = DateUtils.getYearMonthDay(currentTimeMillis);
            String timeStr = FormatUtils.getFormatNum2(hour) + ":" + FormatUtils.getFormatNum2(minute);
            String text = dayStr + " " + timeStr;

            // Start of the picked day plus hour and minute offsets; for example, 18:30 adds 18 ×
            // 3,600,000 + 30 × 60,000 = 66,600,000.
            long millis =  DateUtils.getDayMinTimes(currentTimeMillis);
            long selectedTimeMillis = millis + hour * 3600000L + minute * 60000L;

            if(isStartTime) {
                startTimeContent.setText(text);
                startTimeMillis = selectedTimeMillis;
                // Keeps the end from coming before the start: a new start later than a set end
                // pulls the end, and its text, up to the same value.
                if(endTimeMillis > 0 && endTimeMillis < startTimeMillis){
                    endTimeContent.setText(text);
                    endTimeMillis = startTimeMillis;
                }
            }else {
                endTimeContent.setText(text);
                endTimeMillis = selectedTimeMillis;
                // An unset start, or one after the new end, is moved to the end, so picking only
                // an end gives a zero-length span.
                if(startTimeMillis == 0 || startTimeMillis > endTimeMillis) {
                    startTimeContent.setText(text);
                    startTimeMillis = endTimeMillis;
                }
            }

            // Before any recount, every valid pick starts a calculation. After one, a change
            // clears the duration and the user must tap recount.
            if(autoCalculate) {
                recountDuration();
            } else {
                resetDuration();
            }
        });

        dateTimePicker.show();
    }

    /**
     * Steps through empty, one, two and three dots on each timer tick, then wraps back to empty on
     * the fourth tick.
     */
    private String loadingDots = "";
    private Runnable dotsRunnable = () -> {
        int length = loadingDots.length();
        if (length == 0) {
            loadingDots = ".";
        }else if(length == 1) {
            loadingDots = "..";
        }else if(length == 2) {
            loadingDots = "...";
        }else {
            loadingDots = "";
        }
        updateCalculatingHint(displayState);
    };

    /**
     * Acts only in mode 0. It clears the text so that the hint, with the current dots, is what
     * shows.
     */
    private void updateCalculatingHint(int displayState) {
        if(displayState == 0) {
            automaticCountView.setText("");
            automaticCountView.setHint("核算中" + loadingDots);
        }
    }

    /**
     * Mode 0 starts one shared timer that ticks every 500 ms and posts to the UI thread. It is
     * cancelled when mode 1 is set or the duration is reset.
     */
    private void setDisplayMode(int mode) {
        this.displayState = mode;
        if(mode == 1) {
            stopTimer();
            automaticCountView.setText(TextUtils.isEmpty(durationDisplay)? "": durationDisplay);
        }else if(mode == 0) {
            if(timer == null) {
                timer = new Timer();
            }

            // The task is created and scheduled once per timer. stopTimer clears both, so the next
            // mode 0 starts a fresh Timer, since a cancelled java.util.Timer cannot take new
            // tasks.
            if(timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Timer runs on its own thread, so the dot update is posted to the view's
                        // UI thread.
                        automaticCountView.post(dotsRunnable);
                    }
                };
                timer.schedule(timerTask, 0, 500);
            }
            updateCalculatingHint(displayState);
        }
        // Both modes end by hiding the recount link and showing the duration view.
        recountView.setVisibility(View.GONE);
        automaticCountView.setVisibility(View.VISIBLE);
    }

    /**
     * Works when no timer is running; in that case it only clears timerTask.
     */
    private void stopTimer() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        timerTask = null;
    }

    /**
     * Pads to two digits: 7 gives "07" and 12 gives "12".
     */
    public static String formatTime(int time) {
        return (time > 9 ? "" : "0") + time;
    }

    /**
     * Opens the in-app browser route with the title and link, and does nothing when the link is
     * blank, as before the rule request returns.
     */
    private void openRuleBrowser(String link, String title) {
        if(!Utils.isNullString(link)) {
            Router.open(new Route.Builder(activity).path("zl://browser/i")
                    .withParam("displayName", title)
                    .withParam("url", link)
                    .build());
        }
    }
}
