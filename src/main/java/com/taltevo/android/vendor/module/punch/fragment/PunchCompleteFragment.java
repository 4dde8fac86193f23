/*
 * Shows one day's punch intervals as rows, each with a punch-in and a punch-out entry, and lets
 * the user punch again from the last row. d() reads the organization, the rule link and a JSON day
 * status from the arguments, reads the cached supportive addresses, and draws the rows. It then
 * sends the abnormal-status request, whose callback stores the approval fields and redraws the
 * rows with approval hints. The refresh button builds a status-area view; its status callback
 * either sends the punch-clock request or shows a dialog with retry and cancel buttons. A
 * successful punch reloads the day status and redraws, while failures vibrate and show an error
 * dialog.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.bean.PunchAbnormalParameter;
import com.taltevo.android.oa.punch.bean.PunchFormV2Parameter;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.android.oa.punch.view.LocatePunchStatusAreaView;
import com.taltevo.android.oa.punch.view.PunchStatusAreaView;
import com.taltevo.android.oa.punch.view.WifiAndLocatePunchStatusAreaView;
import com.taltevo.android.rest.techpark.punch.PunchClockRestResponse;
import com.taltevo.android.vendor.module.punch.view.WifiPunchStatusAreaView;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.GeneralApprovalFormFlagType;
import com.taltevo.officeauto.rest.general_approval.GeneralApprovalStatus;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.CheckAbnormalStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.GetPunchDayStatusRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.ListPunchSupportiveAddressRequest;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCheckAbnormalStatusRestResponse;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetPunchDayStatusRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CheckAbnormalStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.CheckAbnormalStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.ClockCode;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusCommand;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommand;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchSupportiveAddressCommandResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;
import com.taltevo.officeauto.rest.techpark.punch.PunchGeoPointDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.taltevo.officeauto.rest.techpark.punch.admin.PunchWiFiDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.group.ApprovalStatus;

import java.util.List;
import java.util.TimeZone;

public class PunchCompleteFragment extends OABaseFragment implements PunchStatusAreaView.OnStatusChangeListener {
    /**
     * Inflated in onCreateView and used for every view lookup in d(); PunchClockCallback also
     * posts its delayed success toast on it, so it must exist before any request returns.
     */
    public View rootContainer;
    /**
     * Set only in d(), and only when arguments exist; while it is null, onStatusChange and
     * showErrorDialog return at once.
     */
    public FragmentActivity activity;
    /**
     * Falls back to the workbench org; the "organizationId" argument in d() replaces it when
     * present.
     */
    public long organizationId = WorkbenchHelper.getOrgId();
    /**
     * These three stay null until AbnormalStatusCallback fills them; until then openExceptionForm
     * returns without opening anything because the URL is empty.
     */
    public String formUrl;
    public String formFlag;
    public String ruleUrl;
    public Long sourceId;
    /**
     * Parsed from the arguments and replaced by DayStatusCallback after a punch; the
     * refresh-button click and onStatusChange read its punch type, clock status and dates.
     */
    public GetPunchDayStatusResponse dayStatus;
    /**
     * The rows drawn by showPunchLogs and the logs scanned by the rule-link layout pass; null
     * draws no rows.
     */
    public List<PunchIntevalLogDTO> intervals;

    /**
     * Replaced on each call to showStatusArea; onStatusChange takes its prepared request, and
     * onDestroyView destroys the one left over.
     */
    public PunchStatusAreaView statusAreaView;
    public ListPunchSupportiveAddressCommandResponse supportiveAddress;

    public LinearLayout logsContainer;
    /**
     * These four hold the views of the last row, and showPunchLogs reassigns them on each redraw;
     * onStatusChange writes its hints through progressHint.
     */
    public TextView progressHint;
    public LinearLayout offInfoLayout;
    public RelativeLayout progressLayout;
    public Button refreshButton;
    public TextView ruleUrlView;

    /**
     * True when the punch date counts as tomorrow; then the query date moves back one day and no
     * row gets the refresh button.
     */
    public boolean isTomorrow;
    public Long punchDateMillis;
    /**
     * The date sent with exception forms: punchDateMillis, or one day earlier when isTomorrow is
     * set.
     */
    public Long queryDateTimes;
    
    /**
     * Null until the abnormal-status response arrives; approval hints show only while it equals
     * the RUNNING code.
     */
    public Byte approvalFlowStatus;

    public PunchCompleteFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment host, not by
        // the inflater.
        rootContainer = inflater.inflate(R.layout.view_punch_complete, container, false);
        return rootContainer;
    }

    @Override
    protected void d() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            activity = getActivity();

            // getLong with the current value as default keeps the workbench org when the key is
            // absent.
            organizationId = bundle.getLong("organizationId", organizationId);
            ruleUrl = bundle.getString("punch_rule_url", "");
            String getDayStatusJson = bundle.getString("get_punch_day_status");

            dayStatus = GsonHelper.fromJson(getDayStatusJson, GetPunchDayStatusResponse.class);
            // A null parse leaves intervals and punchDateMillis null, so showPunchLogs draws
            // nothing and the query date is not set.
            if (null != dayStatus) {
                intervals = dayStatus.getIntervals();
                // A missing punch date falls back to the current time.
                punchDateMillis = dayStatus.getPunchDate() == null ? System.currentTimeMillis() : dayStatus.getPunchDate();
                isTomorrow = PunchDateUtils.isTomorrow(punchDateMillis);
            }

            // The command and request only supply the API key that names the cached entry; this
            // request is never executed.
            ListPunchSupportiveAddressCommand cmd = new ListPunchSupportiveAddressCommand();
            cmd.setEnterpriseId(organizationId);
            ListPunchSupportiveAddressRequest request = new ListPunchSupportiveAddressRequest(ModuleApplication.getContext(), cmd);
            // Uses the supportive-address response cached under the request's API key rather than
            // calling the server; an empty or absent cache leaves supportiveAddress null, and
            // showStatusArea then shows the error dialog.
            String json = BasePreferences.getString(activity, request.getApiKey(), "");
            supportiveAddress = GsonHelper.fromJson(json, ListPunchSupportiveAddressCommandResponse.class);
        }


        logsContainer = rootContainer.findViewById(R.id.linear_punch_logs_container);

        ruleUrlView = a(R.id.tv_punch_rule_url);
        ruleUrlView.setOnClickListener(new PunchRuleClickListener(this));

        // Copies the rule URL as it is now, for use in the posted runnable.
        final String RULE_URL = ruleUrl;
        // Posted so it runs after d() returns, after showPunchLogs has added and tagged the rows
        // and, normally, after layout has set the widths and line counts it measures.
        ruleUrlView.post(new Runnable() {
            @Override
            public void run() {
                TextView tipTextView = rootContainer.findViewById(R.id.custom_tip_text_view);
                // Without the tip view or a rule URL, the else branch hides the link.
                if (tipTextView != null && !android.text.TextUtils.isEmpty(RULE_URL)) {
                    int rowCount = 1;
                    int textViewWidth = 0;
                    Layout tipTextViewLayout = tipTextView.getLayout();
                    // With no layout yet, the tip counts as one line of width 0, which makes moveX
                    // negative.
                    if (tipTextViewLayout != null) {
                        rowCount = tipTextViewLayout.getLineCount();
                        textViewWidth = tipTextView.getWidth();
                    }
                    // moveX is the space left on the tip's line once the left drawable, its
                    // padding, 4dp and the link's own width are taken off. Example: width 600,
                    // drawable 40, padding 10, 4dp as 12 px, link 150 gives 600-40-10-12-150 =
                    // 388.
                    float moveX = textViewWidth - tipTextView.getCompoundDrawables()[0].getBounds().width() - tipTextView.getCompoundDrawablePadding() - com.taltevo.android.utils.DensityUtils.dp2px(activity, 4) - ruleUrlView.getWidth();


                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ruleUrlView.getLayoutParams();
                    // A wrapped tip gets no horizontal shift; the link is instead given a medium
                    // top margin.
                    if (rowCount > 1) {
                        moveX = 0;
                        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.sdk_padding_medium);
                    } else {
                        // On a single line, the widest status text of any log (first-line width
                        // plus padding, right drawable and 8dp) is taken off moveX. Example:
                        // 200+10+30+24 = 264, so 388-264 = 124.
                        int maxRight = 0;
                        for (PunchIntevalLogDTO interval : intervals) {
                            List<PunchLogDTO> punchLogs = interval.getPunchLogs();
                            for (PunchLogDTO log : punchLogs) {
                                // Uses the status view tagged "tag_<logId>" by showPunchLogs; a log
                                // with no drawn row is skipped and a missing right drawable counts 0.
                                TextView statusTextView = rootContainer.findViewWithTag("tag_" + log.getId());
                                if (statusTextView == null) {
                                    continue;
                                }
                                android.graphics.drawable.Drawable rightDrawable = statusTextView.getCompoundDrawables()[2];
                                Layout statusTextViewLayout = statusTextView.getLayout();
                                maxRight = Math.max(maxRight, (statusTextViewLayout != null ? (int) statusTextViewLayout.getLineWidth(0) + statusTextView.getCompoundDrawablePadding() : 0) +
                                        (rightDrawable == null ? 0 : rightDrawable.getBounds().width()) + com.taltevo.android.utils.DensityUtils.dp2px(activity, 8));
                            }
                        }
                        moveX -= maxRight;// 向左移动最大右边距
                    }
                    // Negating moveX turns a positive remainder into a shift to the left; in the
                    // example the link moves 124 px left.
                    ruleUrlView.setTranslationX(-moveX);
                } else {
                    ruleUrlView.setVisibility(View.GONE);
                }
            }
        });

        // Rows are drawn now without approval hints; the request below adds the hints through a
        // redraw.
        showPunchLogs();

        CheckAbnormalStatusCommand cmd = new CheckAbnormalStatusCommand();
        cmd.setOrganizationId(organizationId);
        RestRequestBase request = new CheckAbnormalStatusRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(new AbnormalStatusCallback(this));
        // executeRequest comes from the base class; AbnormalStatusCallback handles the reply.
        executeRequest(request.call());
    }

    @Override
    public void onDestroyView() {
        // statusAreaView is null if the refresh button was never pressed.
        if (statusAreaView != null) {
            statusAreaView.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Picks the status view by the check sources the cache lists: bit 0x10 for geo points and bit
     * 0x01 for Wi-Fi. Example: 2 geo points and no Wi-Fi give 0x10, so a locate view; both lists
     * empty give 0, which falls to the default combined view. With no cached response, only the
     * error dialog appears.
     */
    public final void showStatusArea() {
        if (supportiveAddress != null) {
            int type = 0;
            List<PunchGeoPointDTO> punchGeoPointDTOs = supportiveAddress.getGeoPoints();
            List<PunchWiFiDTO> punchWiFiDTOs = supportiveAddress.getWifis();

            if (null != punchGeoPointDTOs && punchGeoPointDTOs.size() > 0) {
                type = type | 0x10;
            }

            if (null != punchWiFiDTOs && punchWiFiDTOs.size() > 0) {
                type = type | 0x01;
            }
            switch (type) {
                case 1:
                    statusAreaView = new WifiPunchStatusAreaView(activity, supportiveAddress, organizationId);
                    break;
                case 0x10:
                    statusAreaView = new LocatePunchStatusAreaView(activity, supportiveAddress, organizationId);
                    break;
                case 0x11:
                    statusAreaView = new WifiAndLocatePunchStatusAreaView(activity, supportiveAddress, organizationId);
                    break;
                default:
                    statusAreaView = new WifiAndLocatePunchStatusAreaView(activity, supportiveAddress, organizationId);
                    break;
            }
            // The listener is set before getView so that status results reach onStatusChange.
            statusAreaView.setOnStatusChangeListener(this);
            statusAreaView.getView();
        } else {
            showErrorDialog();
        }
    }

    public final void showPunchLogs() {
        // Every call starts by clearing the container; the callbacks call this again, and without
        // the clear the rows would be duplicated.
        logsContainer.removeAllViews();

        // Null or empty intervals leave the container empty and queryDateTimes unchanged.
        if (null == intervals || intervals.size() <= 0) {
            return;
        }

        final int count = intervals.size();
        if (isTomorrow) {
            // 86,400,000 ms is 24 hours. Example: a punch date of 1,000,000,000 gives a query date
            // of 913,600,000.
            queryDateTimes = punchDateMillis - 86400000L;
        } else {
            queryDateTimes = punchDateMillis;
        }
        for (int position = 0; position < count; position++) {
            PunchIntevalLogDTO interval = intervals.get(position);
            // Inflated with no parent, so the row is attached only by addView at the end of the
            // loop.
            View view = LayoutInflater.from(activity).inflate(R.layout.list_item_punch_log, null);
            final ImageView stateDotView = view.findViewById(R.id.iv_punch_statedot);
            TextView logStateTextView = view.findViewById(R.id.tv_punch_state);
            final ImageView onStateImageView = view.findViewById(R.id.iv_punch_on_state);
            LinearLayout onInfoLayout = view.findViewById(R.id.linear_punch_info_on);
            final TextView onNameTextView = view.findViewById(R.id.tv_punch_on_name);
            final TextView onTimeTextView = view.findViewById(R.id.tv_punch_on_time);
            final TextView onStateTextView = view.findViewById(R.id.tv_punch_on_state);
            final TextView onApprovalHintTextView = view.findViewById(R.id.tv_punch_on_approval_hint);
            
            ImageView offStateImageView = view.findViewById(R.id.iv_punch_off_state);
            LinearLayout offInfoLayout = view.findViewById(R.id.linear_punch_info_off);
            final TextView offNameTextView = view.findViewById(R.id.tv_punch_off_name);
            final TextView offTimeTextView = view.findViewById(R.id.tv_punch_off_time);
            final TextView offStateTextView = view.findViewById(R.id.tv_punch_off_state);
            final TextView offApprovalHintTextView = view.findViewById(R.id.tv_punch_off_approval_hint);
            
            RelativeLayout progressLayout = view.findViewById(R.id.relative_punch_progress);
            TextView progressHint = view.findViewById(R.id.tv_punch_progress_hint);

            ProgressBar progressBar = view.findViewById(R.id.pb_punch_progress);
            final Button refreshButton = view.findViewById(R.id.btn_punch_refresh_submit);

            // The status arrives as text and is parsed to a byte; text that is not a number in the
            // byte range makes parseByte throw.
            final Byte logStatus = Utils.isNullString(interval.getStatus()) ? null : Byte.parseByte(interval.getStatus());
            // return, not continue: a row without a status stops the loop, so it and every later
            // row are never added.
            if (logStatus == null) {
                return;
            }
            if (logStatus == PunchStatus.NORMAL.getCode()) {
                stateDotView.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
                logStateTextView.setText(R.string.oa_punch_normal);
            } else {
                stateDotView.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);
                // Statuses not listed here keep the label the layout gives by default.
                switch (PunchStatus.fromCode(logStatus)) {
                    case NORMAL:
                        logStateTextView.setText(R.string.oa_punch_normal);
                        break;
                    case BELATE:
                        logStateTextView.setText(R.string.oa_punch_late);
                        break;
                    case LEAVEEARLY:
                        logStateTextView.setText(R.string.oa_punch_leave_early);
                        break;
                    case UNPUNCH:
                        logStateTextView.setText(R.string.oa_punch_unpunch);
                        break;
                    case BLANDLE:
                        logStateTextView.setText(R.string.oa_punch_blandle);
                        break;
                    case BELATE_AND_FORGOT:
                        logStateTextView.setText(R.string.oa_punch_belate_and_forgot);
                        break;
                    case FORGOT_ON_DUTY:
                        logStateTextView.setText(R.string.oa_punch_forgot_duty);
                        break;
                    case FORGOT_OFF_DUTY:
                        logStateTextView.setText(R.string.oa_punch_forgot_duty);
                        break;
                }

            }
            // Index 0 is treated as the punch-in log and index 1 as the punch-out log, so each
            // interval needs at least two logs.
            List<PunchLogDTO> logs = interval.getPunchLogs();

            final PunchLogDTO onLog = logs.get(0);
            onNameTextView.setText(R.string.oa_punch_punch_in);
            // The tag lets the rule-link layout pass find this status text by log id.
            onStateTextView.setTag("tag_" + onLog.getId());

            if (onLog.getClockStatus().byteValue() == PunchStatus.NORMAL.getCode()) {
                onStateImageView.setImageResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
            } else {
                onStateImageView.setImageResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);
            }

            Long onTimestamp = onLog.getPunchTime();
            if (onTimestamp != null) {
                // With no punch time, the time text keeps its layout default.
                onTimeTextView.setText(PunchUtils.getPreHHMMByTimestamp(System.currentTimeMillis(), onTimestamp));
            }
            // A null status string shows as "()".
            if (onLog.getStatusString() == null) {
                onStateTextView.setText(String.format("(%1$s)", ""));
            } else {
                onStateTextView.setText(String.format("(%1$s)", onLog.getStatusString()));
            }

            final PunchStatus onStatus = PunchStatus.fromCode(onLog.getClockStatus());
            // Statuses not named in the switch keep their default colours and texts.
            switch (onStatus) {
                case NORMAL:
                    //时间为灰色
                    int grayDarkColor = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_gray_dark);
                    onNameTextView.setTextColor(grayDarkColor);
                    onTimeTextView.setTextColor(grayDarkColor);
                    onStateTextView.setTextColor(grayDarkColor);
                    onApprovalHintTextView.setVisibility(View.GONE);
                    break;
                case UNPUNCH:
                case FORGOT_ON_DUTY:
                case FORGOT_OFF_DUTY:
                    //异常
                    onTimeTextView.setText(R.string.none);
                    onStateTextView.setText("");
                    break;
            }
            // Hint visibility is set again here, so the GONE set for NORMAL above is overridden
            // while the flow is RUNNING. It is hidden again only when there is no approval, or
            // when there is no request token.
            if (this.approvalFlowStatus!=null && this.approvalFlowStatus.equals(GeneralApprovalStatus.RUNNING.getCode())) {
                String requestToken = onLog.getRequestToken();
                Byte approvalStatus = onLog.getApprovalStatus();
                onApprovalHintTextView.setVisibility(View.VISIBLE);
                if (approvalStatus == null) {
                    // With no approval yet, only abnormal punches offer the exception form;
                    // normal, non-workday and non-entry punches hide the hint.
                    if (onStatus != PunchStatus.NORMAL && onStatus != PunchStatus.NOTWORKDAY && onStatus != PunchStatus.NONENTRY) {
                        onApprovalHintTextView.setText(R.string.oa_punch_exceptions_apply);
                        onApprovalHintTextView.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                // formUrl is read when the hint is tapped, so the value from the
                                // latest abnormal-status response is used.
                                openExceptionForm(PunchCompleteFragment.this, formUrl, onLog);
                            }
                        });
                    } else {
                        onApprovalHintTextView.setVisibility(View.GONE);
                    }
                } else {
                    // An existing approval shows its result, approved, rejected or otherwise a
                    // details link, and opens the request token as a route; without a token the
                    // hint is hidden.
                    if (!Utils.isNullString(requestToken)) {
                        if (approvalStatus.byteValue() == ApprovalStatus.AGREEMENT.getCode()) {
                            onApprovalHintTextView.setText(R.string.oa_punch_application_approved_tip);
                        } else if (approvalStatus.byteValue() == ApprovalStatus.REJECTION.getCode()) {
                            onApprovalHintTextView.setText(R.string.oa_punch_application_not_approved_tip);
                        } else {
                            onApprovalHintTextView.setText(R.string.oa_punch_view_application_details);
                        }
                        onApprovalHintTextView.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                if (!Utils.isNullString(requestToken)) {
                                    Router.open(activity, requestToken);
                                }
                            }
                        });
                    } else {
                        onApprovalHintTextView.setVisibility(View.GONE);
                    }
                }
            } else {
                onApprovalHintTextView.setVisibility(View.GONE);
            }

            // The same steps as the punch-in block, applied to the second log and the off-duty
            // views.
            final PunchLogDTO offLog = logs.get(1);
            offNameTextView.setText(R.string.oa_punch_punch_out);
            offStateTextView.setTag("tag_" + offLog.getId());

            if (offLog.getClockStatus().byteValue() == PunchStatus.NORMAL.getCode()) {
                offStateImageView.setImageResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
            } else {
                offStateImageView.setImageResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);
            }

            Long offTimestamp = offLog.getPunchTime();
            if (offTimestamp != null) {
                offTimeTextView.setText(PunchUtils.getPreHHMMByTimestamp(System.currentTimeMillis(), offTimestamp));
            }
            if (offLog.getStatusString() == null) {
                offStateTextView.setText(String.format("(%1$s)", ""));
            } else {
                offStateTextView.setText(String.format("(%1$s)", offLog.getStatusString()));
            }

            final PunchStatus offStatus = PunchStatus.fromCode(offLog.getClockStatus());
            switch (offStatus) {
                case NORMAL:
                    //时间为灰色
                    int grayDarkColor = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_gray_dark);
                    offNameTextView.setTextColor(grayDarkColor);
                    offTimeTextView.setTextColor(grayDarkColor);
                    offStateTextView.setTextColor(grayDarkColor);
                    offApprovalHintTextView.setVisibility(View.GONE);
                    break;
                case UNPUNCH:
                case FORGOT_ON_DUTY:
                case FORGOT_OFF_DUTY:
                    //异常
                    offTimeTextView.setText(R.string.none);
                    offStateTextView.setText("");
                    break;
            }
            if (this.approvalFlowStatus!=null && this.approvalFlowStatus.equals(GeneralApprovalStatus.RUNNING.getCode())) {
                offApprovalHintTextView.setVisibility(View.VISIBLE);
                String requestToken = offLog.getRequestToken();
                Byte approvalStatus = offLog.getApprovalStatus();
                if (approvalStatus == null) {
                    if (offStatus != PunchStatus.NORMAL && offStatus != PunchStatus.NOTWORKDAY && offStatus != PunchStatus.NONENTRY) {
                        offApprovalHintTextView.setText(R.string.oa_punch_exceptions_apply);
                        offApprovalHintTextView.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                openExceptionForm(PunchCompleteFragment.this, formUrl, offLog);
                            }
                        });
                    } else {
                        offApprovalHintTextView.setVisibility(View.GONE);
                    }
                } else {
                    if (!Utils.isNullString(requestToken)) {
                        if (approvalStatus.byteValue() == ApprovalStatus.AGREEMENT.getCode()) {
                            offApprovalHintTextView.setText(R.string.oa_punch_application_approved_tip);
                        } else if (approvalStatus.byteValue() == ApprovalStatus.REJECTION.getCode()) {
                            offApprovalHintTextView.setText(R.string.oa_punch_application_not_approved_tip);
                        } else {
                            offApprovalHintTextView.setText(R.string.oa_punch_view_application_details);
                        }
                        offApprovalHintTextView.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                if (!Utils.isNullString(requestToken)) {
                                    Router.open(activity, requestToken);
                                }
                            }
                        });
                    } else {
                        offApprovalHintTextView.setVisibility(View.GONE);
                    }
                }
            } else {
                offApprovalHintTextView.setVisibility(View.GONE);
            }

            // Only the last row of a view that is not tomorrow's gets the refresh button; its
            // views are stored in fields so that onStatusChange can update the progress hint.
            if (!isTomorrow && position == count - 1) {
                this.progressHint = progressHint;
                this.offInfoLayout = offInfoLayout;
                this.progressLayout = progressLayout;
                this.refreshButton = refreshButton;

                // The refresh button takes the place of the approval hint on this row, even if the
                // block above made it visible.
                offApprovalHintTextView.setVisibility(View.GONE);
                refreshButton.setVisibility(View.VISIBLE);
                refreshButton.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        Long normalPunchTime = dayStatus.getPunchNormalTime();
                        // On a finished day marked as leaving early, a confirm dialog with a
                        // punch-out button comes first. Every other case hides the off info, shows
                        // the progress layout and starts the location check.
                        PunchType punchType = PunchType.fromCode(dayStatus.getPunchType());
                        if (punchType == PunchType.FINISH) {
                            Byte clockStatusByte = dayStatus.getClockStatus();
                            if (null != clockStatusByte && clockStatusByte.byteValue() == PunchStatus.LEAVEEARLY.getCode()) {
                                DialogHelper.show(new AlertDialog.Builder(activity).setTitle(R.string.oa_punch_not_closing_time).setMessage(getString(R.string.oa_punch_after_work_format, PunchUtils.getPreHHMMByMillisecond(dayStatus.getPunchDate(), normalPunchTime)))
                                        .setNegativeButton(R.string.oa_punch_punch_out, new FragmentDialogClickListener(PunchCompleteFragment.this)), R.string.cancel, null);
                            } else {
                                offInfoLayout.setVisibility(View.INVISIBLE);
                                progressLayout.setVisibility(View.VISIBLE);
                                refreshButton.setVisibility(View.GONE);
                                progressHint.setText(R.string.oa_punch_check_the_location);
                                showStatusArea();
                            }
                        } else {
                            offInfoLayout.setVisibility(View.INVISIBLE);
                            progressLayout.setVisibility(View.VISIBLE);
                            refreshButton.setVisibility(View.GONE);
                            progressHint.setText(R.string.oa_punch_check_the_location);
                            showStatusArea();
                        }
                    }
                });
            }

            // 智能校准的标记
            Byte smartAlignmentByte = interval.getSmartAlignment();
            if (null != smartAlignmentByte && smartAlignmentByte.byteValue() > 0) {
                String logState = logStateTextView.getText().toString();
                String logStateFormat = getString(R.string.oa_punch_intelligent_calibration_format, logState);
                logStateTextView.setText(logStateFormat);
            }
            logsContainer.addView(view);
        }
    }

    @Override
    public void onStatusChange(byte status) {
        if (activity == null) {
            return;
        }
        if (status == 4) {
            statusAreaView.release();
            progressHint.setText(R.string.oa_punch_In_clock_range_tip);

            // Reuses the request the status view prepared and only sets its punch type: a FINISH
            // day sends OFF_DUTY, and any other value, null included, is passed on as it is.
            RestRequestBase request = statusAreaView.getRequest();
            PunchClockCommand command = (PunchClockCommand) request.getCommand();
            Byte punchType = dayStatus.getPunchType();
            if (null != punchType && punchType == PunchType.FINISH.getCode()) {
                command.setPunchType(PunchType.OFF_DUTY.getCode());
            } else {
                command.setPunchType(punchType);
            }
            request.setRestCallback(new PunchClockCallback(this));
            executeRequest(request.call());
        } else if (status == 5 || status == 1 || status == 3) {
            statusAreaView.release();
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.oa_punch_not_in_the_clocking_range)
                    .setPositiveButton(R.string.retry, new PunchCompleteDialogListener(this, 0))
                    .setNegativeButton(R.string.cancel, new PunchCompleteDialogListener(this, 1))
                    .show();
        }
    }

    /**
     * Returns without opening anything when the URL is null or empty. The query date and the log's
     * interval number, rule time and punch type are packed into one parameter. When formFlag
     * matches the 2.0 code they are wrapped with sourceId and added as "businessData"; otherwise,
     * a null formFlag included, they are added as "metaObject". The fragment's formUrl supplies
     * the base URL.
     */
    public static void openExceptionForm(PunchCompleteFragment fragment, String url, PunchLogDTO log) {
        if (Utils.isNullString(url)) {
            return;
        }

        PunchAbnormalParameter abnormalParameter = new PunchAbnormalParameter();
        abnormalParameter.setQueryDateTimes(fragment.queryDateTimes);
        abnormalParameter.setPunchIntervalNo(log.getPunchIntervalNo());
        abnormalParameter.setRuleTime(log.getRuleTime());
        abnormalParameter.setPunchType(log.getPunchType());

        String webUrl;
        if (GeneralApprovalFormFlagType.TWO_POINT_ZERO.getCode().equals(fragment.formFlag)) {
            PunchFormV2Parameter paramater = new PunchFormV2Parameter();
            paramater.setAbnormalParameter(abnormalParameter);
            paramater.setSourceId(fragment.sourceId);
            webUrl = WebUrlUtils.addParameter(fragment.formUrl, "businessData", GsonHelper.toJson(paramater));
        } else {
            webUrl = WebUrlUtils.addParameter(fragment.formUrl, "metaObject", GsonHelper.toJson(abnormalParameter));
        }
        Router.open(fragment.getContext(),webUrl);
    }

    public void showErrorDialog() {
        // Without an activity there is no dialog and no vibration.
        if (activity == null) {
            return;
        }
        vibrator();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.oa_punc_clock_exception_tip)
                .setPositiveButton(R.string.confirm, new PunchCompleteDialogListener(this, 2))
                .show();
    }

    public void vibrator() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // The pattern waits 100 ms and then vibrates for 400 ms; repeat index -1 plays it
            // once.
            vibrator.vibrate(new long[]{100, 400}, -1);
        }
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Each outcome clears the callback on the request; only a non-null response changes fields and
     * redraws. On error the rows keep no approval hints.
     */
    static class AbnormalStatusCallback implements RestCallback {
        public final PunchCompleteFragment fragment;
        
        public AbnormalStatusCallback(PunchCompleteFragment fragment) {
            super();
            this.fragment = fragment;
        }
        
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponse) {
            request.setRestCallback(null);
            CheckAbnormalStatusResponse response = ((TechparkPunchCheckAbnormalStatusRestResponse) restResponse).getResponse();
            if(response != null) {
                // The four fields are set before the redraw because showPunchLogs and its click
                // handlers read them.
                this.fragment.approvalFlowStatus = response.getAbnormalStatus();
                this.fragment.formUrl = response.getApprovalRoute();
                this.fragment.formFlag = response.getFormFlag();
                this.fragment.sourceId = response.getSourceId();
                this.fragment.showPunchLogs();
            }

            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
            request.setRestCallback(null);
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch(state) {
                case QUIT: {
                    request.setRestCallback(null);
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Success needs error code 200 and the SUCESS punch code. Any other reply, an error, or a QUIT
     * state shows the error dialog.
     */
    static class PunchClockCallback implements RestCallback {
        public final PunchCompleteFragment fragment;
        
        public PunchClockCallback(PunchCompleteFragment fragment) {
            super();
            this.fragment = fragment;
        }
        
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase restResponse) {
            request.setRestCallback(null);
            PunchClockRestResponse response = (PunchClockRestResponse) restResponse;
            if(response.getErrorCode().intValue() == 200 && response.getResponse().getPunchCode() == ClockCode.SUCESS.getCode()) {
                // Reload the punch status of the day
                GetPunchDayStatusCommand command = new GetPunchDayStatusCommand();
                // The reload sends the device's default time-zone ID and the same organization.
                command.setTimeZone(TimeZone.getDefault().getID());
                command.setEnterpriseId(this.fragment.organizationId);
                RestRequestBase dayStatusRequest = new GetPunchDayStatusRequest(ModuleApplication.getContext(), command);
                // The reload result is handled by DayStatusCallback, which refreshes the
                // intervals and redraws the view.
                dayStatusRequest.setRestCallback(new DayStatusCallback(this.fragment));
                this.fragment.executeRequest(dayStatusRequest.call());
                // One second (1000 ms) later the phone vibrates and the success toast shows,
                // independent of when the day-status reload returns.
                final PunchCompleteFragment fragment = this.fragment;
                fragment.rootContainer.postDelayed(() -> {
                    fragment.vibrator();
                    ToastManager.show(fragment.activity, R.string.fragment_punch_out_text_0);
                }, 1000);
                return true;
            }

            this.fragment.showErrorDialog();
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
            request.setRestCallback(null);
            this.fragment.showErrorDialog();
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch(state) {
                case QUIT: {
                    request.setRestCallback(null);
                    this.fragment.showErrorDialog();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Each outcome redraws the rows; on error or QUIT the day status the fragment already holds is
     * drawn again.
     */
    static class DayStatusCallback implements RestCallback {
        public final PunchCompleteFragment fragment;
        
        public DayStatusCallback(PunchCompleteFragment fragment) {
            super();
            this.fragment = fragment;
        }
        
        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            request.setRestCallback(null);
            // An empty response body keeps the day status the fragment already held before the view
            // is updated.
            if (((TechparkPunchGetPunchDayStatusRestResponse) response).getResponse() != null) {
                this.fragment.dayStatus = ((TechparkPunchGetPunchDayStatusRestResponse) response).getResponse();
                this.fragment.intervals = this.fragment.dayStatus.getIntervals();
            }
            this.fragment.showPunchLogs();
            return true;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
            request.setRestCallback(null);
            this.fragment.showPunchLogs();
            return true;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch(state) {
                case QUIT: {
                    request.setRestCallback(null);
                    this.fragment.showPunchLogs();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
