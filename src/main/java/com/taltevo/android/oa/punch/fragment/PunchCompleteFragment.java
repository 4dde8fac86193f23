/*
 * Shows a day's punch-clock intervals after punching, one row per interval with its punch-in and
 * punch-out logs, their status, and any exception-approval hint, and lets the user punch out again
 * from the last row. Setup runs in this order: parseArgument, findViews, bindRuleUrlClick, then
 * loadData. The day status comes from the arguments as JSON and the supportive WiFi and geo-point
 * list from preferences. The rows are drawn at once, then redrawn with approval hints when the
 * abnormal-status check returns. The refresh button builds a status-area view that reports through
 * onStatusChange, which submits the punch or offers a retry; success reloads the day status, and
 * failures show a dialog that restores the row.
 */
package com.taltevo.android.oa.punch.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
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

import com.taltevo.android.R;
import com.taltevo.android.browser.utils.WebUrlUtils;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.modual.workbench.WorkbenchHelper;
import com.taltevo.android.oa.base.ui.OABaseFragment;
import com.taltevo.android.oa.punch.bean.PunchAbnormalParameter;
import com.taltevo.android.oa.punch.bean.PunchFormV2Parameter;
import com.taltevo.android.oa.punch.rest.CheckAbnormalStatusRequest;
import com.taltevo.android.oa.punch.rest.GetPunchDayStatusRequest;
import com.taltevo.android.oa.punch.rest.ListPunchSupportiveAddressRequest;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.oa.punch.view.LocatePunchStatusAreaView;
import com.taltevo.android.oa.punch.view.PunchStatusAreaView;
import com.taltevo.android.oa.punch.view.WifiAndLocatePunchStatusAreaView;
import com.taltevo.android.oa.punch.view.WifiPunchStatusAreaView;
import com.taltevo.android.rest.techpark.punch.PunchClockRestResponse;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.enterpriseApproval.GeneralApprovalFormFlagType;
import com.taltevo.officeauto.rest.general_approval.GeneralApprovalStatus;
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class PunchCompleteFragment extends OABaseFragment implements PunchStatusAreaView.OnStatusChangeListener {

    /**
     * Decoded from the arguments and replaced on each non-empty reload. Its punch type, clock
     * status and dates are read when the refresh button is clicked, so a reload changes what the
     * next click does.
     */
    private GetPunchDayStatusResponse dayStatus;
    /**
     * Intervals of dayStatus, kept in step with it on reload. Each entry becomes one row and must
     * hold at least two punch logs, because showPunchLogs reads indexes 0 and 1.
     */
    private List<PunchIntevalLogDTO> intervals;
    private FragmentActivity activity;  // 上下文
    /**
     * Starts as the workbench organization id and is replaced by the "organizationId" argument
     * when present. It is sent with every request and also builds the preference key for the
     * supportive-address list.
     */
    private long organizationId = WorkbenchHelper.getOrgId();
    /**
     * Read from preferences in parseArgument. createStatusAreaView picks its status view from this
     * list and shows the error dialog instead when it is null.
     */
    private ListPunchSupportiveAddressCommandResponse supportiveAddress;
    private String ruleUrl;
    /**
     * Latest view built by createStatusAreaView. onStatusChange releases it and onDestroyView
     * destroys it; it stays null until the refresh button is first used.
     */
    private PunchStatusAreaView statusAreaView;
    /**
     * True when PunchDateUtils says punchDate is tomorrow. Such a day shifts queryDateTime back
     * one day and gets no refresh button.
     */
    private boolean isTomorrow;
    /**
     * Punch date in milliseconds from the day status, or the current time when the status carries
     * none.
     */
    private Long punchDate;
    /**
     * Date sent with exception applications. It is recomputed from punchDate and isTomorrow on
     * every redraw.
     */
    private Long queryDateTime;

    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm");


    /**
     * Set only when the abnormal-status check returns a body. While it is null or differs from the
     * running approval code, every approval hint is hidden.
     */
    private Byte abnormalStatus;
    /**
     * Base URL for exception applications. openAbnormalApply adds the JSON payload to it as a
     * query parameter.
     */
    private String approvalRoute;
    /**
     * Compared with the 2.0 form flag code to choose between the businessData and metaObject
     * payloads.
     */
    private String formFlag;
    /**
     * Added only to the 2.0 wrapper payload, not to the bare metaObject one.
     */
    private Long sourceId;

    private View rootView;
    private TextView ruleUrlView;
    // 日志列表容器
    private LinearLayout logsContainer;
    /**
     * This field and the three after it point at the last row's views from the most recent draw.
     * onStatusChange, showErrorDialog and the refresh click toggle these between the info and
     * progress states.
     */
    private RelativeLayout progressLayout;
    private LinearLayout punchInfoLayout;
    private Button refreshButton;
    public TextView hintView;

    /**
     * Clears and rebuilds the whole list on every call, so it can run repeatedly: from loadData,
     * after the abnormal check, and after each day-status reload or failure. A null or empty
     * interval list leaves the container empty.
     */
    private void showPunchLogs() {
        logsContainer.removeAllViews();

        if (intervals == null || intervals.size() <= 0) {
            return;
        }
        final int size = intervals.size();
        // Example: if punchDate is 1,700,086,400,000 and the day is tomorrow, queryDateTime
        // becomes 1,700,000,000,000, since 86,400,000 ms is subtracted.
        if (isTomorrow) {
            queryDateTime = punchDate - 1 * 24 * 60 * 60 * 1000;
        } else {
            queryDateTime = punchDate;
        }
        for (int i = 0; i < size; i++) {
            final PunchIntevalLogDTO punchIntevalLogDTO = intervals.get(i);

            // Inflated without a parent. The row is only attached when logsContainer.addView runs
            // at the end of the iteration.
            View view = LayoutInflater.from(activity).inflate(R.layout.list_item_punch_log, null);

            final ImageView imageViewPunchStateDot = (ImageView) view.findViewById(R.id.iv_punch_statedot);
            final TextView textViewPunchState = (TextView) view.findViewById(R.id.tv_punch_state);

            final ImageView imageViewPunchOnState = (ImageView) view.findViewById(R.id.iv_punch_on_state);
            final LinearLayout linearLayoutPunchInfoOn = (LinearLayout) view.findViewById(R.id.linear_punch_info_on);
            final TextView textViewPunchOnName = (TextView) view.findViewById(R.id.tv_punch_on_name);
            final TextView textViewPunchOnTime = (TextView) view.findViewById(R.id.tv_punch_on_time);
            final TextView textViewPunchOnState = (TextView) view.findViewById(R.id.tv_punch_on_state);
            final TextView textViewPunchOnApprovalHint = (TextView) view.findViewById(R.id.tv_punch_on_approval_hint);

            final ImageView imageViewPunchOffState = (ImageView) view.findViewById(R.id.iv_punch_off_state);
            final LinearLayout linearLayoutPunchInfoOff = (LinearLayout) view.findViewById(R.id.linear_punch_info_off);
            final TextView textViewPunchOffName = (TextView) view.findViewById(R.id.tv_punch_off_name);
            final TextView textViewPunchOffTime = (TextView) view.findViewById(R.id.tv_punch_off_time);
            final TextView textViewPunchOffState = (TextView) view.findViewById(R.id.tv_punch_off_state);
            final TextView textViewPunchOffApprovalHint = (TextView) view.findViewById(R.id.tv_punch_off_approval_hint);

            final RelativeLayout relativeLayoutPunchProgress = (RelativeLayout) view.findViewById(R.id.relative_punch_progress);
            final TextView textViewPunchProgressHint = (TextView) view.findViewById(R.id.tv_punch_progress_hint);
            final ProgressBar progressBarPunchProgress = (ProgressBar) view.findViewById(R.id.pb_punch_progress);
            final Button buttonPunchRefreshSubmit = (Button) view.findViewById(R.id.btn_punch_refresh_submit);

            // The interval status arrives as text and is parsed to a byte. Text that
            // Utils.isNullString flags gives null, and non-numeric text makes Byte.parseByte throw
            // NumberFormatException.
            final Byte intervalStatus = Utils.isNullString(punchIntevalLogDTO.getStatus()) ? null : Byte.parseByte(punchIntevalLogDTO.getStatus());

            // This returns from the whole method, not just the iteration, so this row and all
            // later rows are left out while earlier rows stay in the container.
            if (intervalStatus == null) {
                return;
            }

            // A normal code gets the normal dot and label. Every other code gets the abnormal dot,
            // and the switch below picks its label; codes the switch does not list keep the
            // layout's own text.
            if (intervalStatus == PunchStatus.NORMAL.getCode()) {
                imageViewPunchStateDot.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
                textViewPunchState.setText(R.string.oa_punch_normal);
            } else {
                imageViewPunchStateDot.setBackgroundResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);

                switch (PunchStatus.fromCode(intervalStatus)) {
                    case NORMAL: {
                        textViewPunchState.setText(R.string.oa_punch_normal);
                        break;
                    }
                    case BELATE: {
                        textViewPunchState.setText(R.string.oa_punch_late);
                        break;
                    }
                    case LEAVEEARLY: {
                        textViewPunchState.setText(R.string.oa_punch_leave_early);
                        break;
                    }
                    case UNPUNCH: {
                        textViewPunchState.setText(R.string.oa_punch_unpunch);
                        break;
                    }
                    case BLANDLE: {
                        textViewPunchState.setText(R.string.oa_punch_blandle);
                        break;
                    }
                    // Both forgotten-duty codes share one label.
                    case FORGOT_ON_DUTY:
                    case FORGOT_OFF_DUTY: {
                        textViewPunchState.setText(R.string.oa_punch_forgot_duty);
                        break;
                    }
                    case BELATE_AND_FORGOT: {
                        textViewPunchState.setText(R.string.oa_punch_belate_and_forgot);
                        break;
                    }
                }
            }

            // 上班成功
            List<PunchLogDTO> punchLogs = punchIntevalLogDTO.getPunchLogs();
            // Index 0 is treated as the punch-in log and index 1 as the punch-out log. A list with
            // fewer than two entries makes get throw.
            PunchLogDTO onPunchLogDTO = punchLogs.get(0);

            textViewPunchOnName.setText(R.string.oa_punch_punch_in);
            // The dot compares the log's own clock status, which can differ from the interval
            // status used for the row header above.
            if (onPunchLogDTO.getClockStatus() == PunchStatus.NORMAL.getCode()) {
                imageViewPunchOnState.setImageResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
            } else {
                imageViewPunchOnState.setImageResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);
            }

            Long punchTime = onPunchLogDTO.getPunchTime();
            // The time is set only when a punch was recorded. PunchUtils formats it against the
            // current time; otherwise the layout's text stays.
            if (punchTime != null) {
                Date nowDate = new Date();
                textViewPunchOnTime.setText(PunchUtils.getPreHHMMByTimestamp(nowDate.getTime(), punchTime));
            }

            // The status text is wrapped in parentheses. For example, a null status string shows
            // as "()".
            textViewPunchOnState.setText(String.format("(%1$s)",
                    onPunchLogDTO.getStatusString() == null ? "" : onPunchLogDTO.getStatusString()));

            //如果状态为正常，全部显示正常，否则显示汉字，状态
            switch (PunchStatus.fromCode(onPunchLogDTO.getClockStatus())) {
                // A normal punch greys the name, time and status and hides the hint. The approval
                // block below sets the hint's visibility again in every case.
                case NORMAL: {
                    int color = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_gray_dark);
                    textViewPunchOnName.setTextColor(color);
                    textViewPunchOnTime.setTextColor(color);
                    textViewPunchOnState.setTextColor(color);
                    textViewPunchOnApprovalHint.setVisibility(View.GONE);
                    break;
                }
                // Missing or forgotten punches show the "none" text and clear the parenthesised
                // status set above. Other codes keep what was set.
                case UNPUNCH:
                case FORGOT_ON_DUTY:
                case FORGOT_OFF_DUTY:
                    textViewPunchOnTime.setText(R.string.none);
                    textViewPunchOnState.setText("");
                    break;
            }

            // Hints are shown only while the abnormal-status check reports the running approval
            // code; otherwise the hint is hidden.
            if (abnormalStatus != null && abnormalStatus == GeneralApprovalStatus.RUNNING.getCode()) {
                final PunchStatus punchStatus = PunchStatus.fromCode(onPunchLogDTO.getClockStatus());
                final String requestToken = onPunchLogDTO.getRequestToken();
                Byte approvalStatus = onPunchLogDTO.getApprovalStatus();

                textViewPunchOnApprovalHint.setVisibility(View.VISIBLE);

                // With no approval yet, a link to apply for an exception is offered unless the
                // punch is normal, on a non-working day or has no entry. In those three cases the
                // hint is hidden.
                if (approvalStatus == null) {
                    if (punchStatus != PunchStatus.NORMAL && (punchStatus != PunchStatus.NOTWORKDAY)
                            && (punchStatus != PunchStatus.NONENTRY)) {
                        textViewPunchOnApprovalHint.setText(R.string.oa_punch_exceptions_apply);
                        textViewPunchOnApprovalHint.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                // The click reads the approvalRoute field when it fires, so a
                                // later abnormal-status result is used even for rows drawn
                                // earlier.
                                openAbnormalApply(approvalRoute, onPunchLogDTO);
                            }
                        });
                    } else {
                        textViewPunchOnApprovalHint.setVisibility(View.GONE);
                    }
                } else {
                    // With an approval status, the hint appears only when a request token exists.
                    // The text depends on approved, rejected or any other status, and a click
                    // opens the token through Router.
                    if (!Utils.isNullString(requestToken)) {
                        if (approvalStatus == ApprovalStatus.AGREEMENT.getCode()) {
                            textViewPunchOnApprovalHint.setText(R.string.oa_punch_application_approved_tip);
                        } else if (approvalStatus == ApprovalStatus.REJECTION.getCode()) {
                            textViewPunchOnApprovalHint.setText(R.string.oa_punch_application_not_approved_tip);
                        } else {
                            textViewPunchOnApprovalHint.setText(R.string.oa_punch_view_application_details);
                        }

                        textViewPunchOnApprovalHint.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                if (!Utils.isNullString(requestToken)) {
                                    Router.open(activity, requestToken);
                                }
                            }
                        });
                    } else {
                        textViewPunchOnApprovalHint.setVisibility(View.GONE);
                    }
                }
            } else {
                textViewPunchOnApprovalHint.setVisibility(View.GONE);
            }

            // 下班成功
            PunchLogDTO offPunchLogDTO = punchLogs.get(1);

            // The punch-out half uses the second log and follows the same dot, time, status and
            // approval rules as the punch-in half above.
            textViewPunchOffName.setText(R.string.oa_punch_punch_out);
            if (offPunchLogDTO.getClockStatus() == PunchStatus.NORMAL.getCode()) {
                imageViewPunchOffState.setImageResource(R.drawable.shape_punchclock_punch_statedot_normal_icon);
            } else {
                imageViewPunchOffState.setImageResource(R.drawable.shape_punchclock_punch_statedot_abnormal_icon);
            }

            punchTime = offPunchLogDTO.getPunchTime();
            if (punchTime != null) {
                Date nowDate = new Date();
                textViewPunchOffTime.setText(PunchUtils.getPreHHMMByTimestamp(nowDate.getTime(), punchTime));
            }

            textViewPunchOffState.setText(String.format("(%1$s)",
                    offPunchLogDTO.getStatusString() == null ? "" : offPunchLogDTO.getStatusString()));

            //如果状态为正常，全部显示正常，否则显示汉字，状态
            final PunchStatus offPunchStatus = PunchStatus.fromCode(offPunchLogDTO.getClockStatus());
            switch (offPunchStatus) {
                case NORMAL: {
                    int color = ModuleApplication.getContext().getResources().getColor(R.color.sdk_color_gray_dark);
                    textViewPunchOffName.setTextColor(color);
                    textViewPunchOffTime.setTextColor(color);
                    textViewPunchOffState.setTextColor(color);
                    textViewPunchOffApprovalHint.setVisibility(View.GONE);
                    break;
                }
                case UNPUNCH:
                case FORGOT_ON_DUTY:
                case FORGOT_OFF_DUTY:
                    textViewPunchOffTime.setText(R.string.none);
                    textViewPunchOffState.setText("");
                    break;
            }

            // Same approval rules as punch-in, using offPunchStatus computed once above instead of
            // converting the code again.
            if (abnormalStatus != null && abnormalStatus == GeneralApprovalStatus.RUNNING.getCode()) {
                textViewPunchOffApprovalHint.setVisibility(View.VISIBLE);
                final String requestToken = offPunchLogDTO.getRequestToken();
                Byte approvalStatus = offPunchLogDTO.getApprovalStatus();
                if (approvalStatus == null) {
                    if ((offPunchStatus != PunchStatus.NORMAL) && (offPunchStatus != PunchStatus.NOTWORKDAY)
                            && (offPunchStatus != PunchStatus.NONENTRY)) {
                        textViewPunchOffApprovalHint.setText(R.string.oa_punch_exceptions_apply);
                        textViewPunchOffApprovalHint.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                openAbnormalApply(approvalRoute, offPunchLogDTO);
                            }
                        });
                    } else {
                        textViewPunchOffApprovalHint.setVisibility(View.GONE);
                    }
                } else {
                    if (!Utils.isNullString(requestToken)) {
                        if (approvalStatus == ApprovalStatus.AGREEMENT.getCode()) {
                            textViewPunchOffApprovalHint.setText(R.string.oa_punch_application_approved_tip);
                        } else if (approvalStatus == ApprovalStatus.REJECTION.getCode()) {
                            textViewPunchOffApprovalHint.setText(R.string.oa_punch_application_not_approved_tip);
                        } else {
                            textViewPunchOffApprovalHint.setText(R.string.oa_punch_view_application_details);
                        }

                        textViewPunchOffApprovalHint.setOnClickListener(new MildClickListener() {
                            @Override
                            public void onMildClick(View v) {
                                if (!Utils.isNullString(requestToken)) {
                                    Router.open(activity, requestToken);
                                }
                            }
                        });
                    } else {
                        textViewPunchOffApprovalHint.setVisibility(View.GONE);
                    }
                }
            } else {
                textViewPunchOffApprovalHint.setVisibility(View.GONE);
            }

            // Only the last row of a day that is not tomorrow gets the refresh button. Its views
            // are stored in fields so later dialogs and callbacks can switch this row between info
            // and progress.
            if (!isTomorrow && i == size - 1) {
                hintView = textViewPunchProgressHint;
                punchInfoLayout = linearLayoutPunchInfoOff;
                progressLayout = relativeLayoutPunchProgress;
                refreshButton = buttonPunchRefreshSubmit;

                // This overrides whatever the approval block decided, so the last row shows the
                // button in place of a punch-out hint.
                textViewPunchOffApprovalHint.setVisibility(View.GONE);
                buttonPunchRefreshSubmit.setVisibility(View.VISIBLE);
                buttonPunchRefreshSubmit.setOnClickListener(new MildClickListener() {
                    @Override
                    public void onMildClick(View v) {
                        // Reads dayStatus when clicked. A finished day whose clock status is
                        // leave-early asks for confirmation first, showing the normal off-duty
                        // time; every other case starts the location check directly.
                        Long punchNormalTime = dayStatus.getPunchNormalTime();
                        PunchType punchType = PunchType.fromCode(dayStatus.getPunchType());
                        if (punchType == PunchType.FINISH) {
                            Byte clockStatus = dayStatus.getClockStatus();
                            if ((clockStatus == null) || (clockStatus != PunchStatus.LEAVEEARLY.getCode())) {
                                // The same five steps run in all three paths: hide the info
                                // (INVISIBLE keeps its space), show the progress area, hide the
                                // button, set the checking hint, then build a status view.
                                punchInfoLayout.setVisibility(View.INVISIBLE);
                                progressLayout.setVisibility(View.VISIBLE);
                                refreshButton.setVisibility(View.GONE);
                                hintView.setText(R.string.oa_punch_check_the_location);
                                createStatusAreaView();

                            } else {
                                // The negative button, labelled punch out, goes ahead with the
                                // check. The positive cancel button has no listener, so it only
                                // closes the dialog.
                                new AlertDialog.Builder(activity)
                                        .setTitle(R.string.oa_punch_not_closing_time)
                                        .setMessage(getString(R.string.oa_punch_after_work_format,
                                                PunchUtils.getPreHHMMByMillisecond(dayStatus.getPunchDate(), punchNormalTime)))
                                        .setNegativeButton(R.string.oa_punch_punch_out, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                punchInfoLayout.setVisibility(View.INVISIBLE);
                                                progressLayout.setVisibility(View.VISIBLE);
                                                refreshButton.setVisibility(View.GONE);
                                                hintView.setText(R.string.oa_punch_check_the_location);
                                                createStatusAreaView();
                                            }
                                        })
                                        .setPositiveButton(R.string.cancel, null)
                                        .create().show();
                            }
                        } else {
                            punchInfoLayout.setVisibility(View.INVISIBLE);
                            progressLayout.setVisibility(View.VISIBLE);
                            refreshButton.setVisibility(View.GONE);
                            hintView.setText(R.string.oa_punch_check_the_location);
                            createStatusAreaView();
                        }
                    }
                });
            }

            // 若有智能校准,显示智能校准
            Byte smartAlignment = punchIntevalLogDTO.getSmartAlignment();
            // Runs after the label has been chosen, so it wraps the final label text. A zero or
            // negative value leaves the label unchanged.
            if (smartAlignment != null && smartAlignment > 0) {
                textViewPunchState.setText(getString(R.string.oa_punch_intelligent_calibration_format, textViewPunchState.getText().toString()));
            }

            // The row is attached only after it is fully set up, so rows skipped by the early
            // return never appear.
            logsContainer.addView(view);
        }
    }

    /**
     * Reuses the request built by the status view and casts its command to PunchClockCommand. Only
     * the punch type is set here, so the location or WiFi data must already be in that command.
     */
    private void submitPunchClock() {

        RestRequestBase restRequestBase = statusAreaView.getRequest();
        PunchClockCommand punchClockCommand = (PunchClockCommand) restRequestBase.getCommand();

        Byte punchType = dayStatus.getPunchType();
        // A finished day is sent as off-duty. For example, the FINISH code becomes the OFF_DUTY
        // code; any other type, including null, is sent unchanged.
        if (punchType != null && punchType == PunchType.FINISH.getCode()) {
            punchType = PunchType.OFF_DUTY.getCode();
        }
        punchClockCommand.setPunchType(punchType);

        restRequestBase.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
                // Each path clears the callback first, so one request is handled only once.
                request.setRestCallback(null);

                PunchClockRestResponse punchClockRestResponse = (PunchClockRestResponse) response;
                // Success needs both error code 200 and the success punch code. Anything else
                // falls through to the error dialog.
                if (punchClockRestResponse.getErrorCode() == 200) {
                    if (punchClockRestResponse.getResponse().getPunchCode() == ClockCode.SUCESS.getCode())
                    {
                        // The reload redraws the rows, which replaces the row that was showing
                        // progress. The vibration and toast follow 1,000 ms later through
                        // rootView.postDelayed.
                        loadPunchDayStatus();
                        rootView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                vibrator();
                                ToastManager.show(activity, R.string.fragment_punch_out_text_0);
                            }
                        }, 1 * 1000);
                        return true;
                    }
                }
                showErrorDialog();
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase request, int error, String message) {
                request.setRestCallback(null);
                showErrorDialog();
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
                // Only QUIT is handled, and it is treated like a failed punch.
                switch (state) {
                    case QUIT: {
                        request.setRestCallback(null);
                        showErrorDialog();
                        break;
                    }
                }
            }
        });

        executeRequest(restRequestBase.call());
    }

    /**
     * Reads the organization, rule URL and day status from the arguments, then the
     * supportive-address list from preferences under getSupportiveAddressKey. Without arguments it
     * returns before activity is set, so onStatusChange and showErrorDialog later do nothing.
     */
    private void parseArgument() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        activity = getActivity();
        organizationId = bundle.getLong("organizationId", organizationId);
        ruleUrl = bundle.getString("punch_rule_url", "");

        //获取打卡日志
        dayStatus = GsonHelper.fromJson(bundle.getString("get_punch_day_status"), GetPunchDayStatusResponse.class);
        // When the day status cannot be decoded, intervals, punchDate and isTomorrow keep their
        // defaults and the list draws empty.
        if (dayStatus != null) {
            intervals = dayStatus.getIntervals();
            punchDate = dayStatus.getPunchDate() == null ? System.currentTimeMillis() : dayStatus.getPunchDate();
            isTomorrow = PunchDateUtils.isTomorrow(punchDate);

        }
        //获取打卡的wifi与地址
        supportiveAddress = GsonHelper.fromJson(BasePreferences.getString(activity, getSupportiveAddressKey(), ""), ListPunchSupportiveAddressCommandResponse.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and kept in rootView, which findViews searches and postDelayed
        // uses.
        rootView = inflater.inflate(R.layout.view_punch_complete, null);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // The status view is destroyed before super runs; it is null if the refresh button was
        // never used.
        if (statusAreaView != null) {
            statusAreaView.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Status 4 releases the receivers, shows the in-range hint and submits the punch. Statuses 5,
     * 1 and 3 release them and offer retry or cancel. Any other value is ignored and leaves the
     * view running; with no activity, nothing happens.
     */
    @Override
    public void onStatusChange(byte status) {
        if (activity == null) {
            return;
        }
        if (status == 4) {
            statusAreaView.release();// 释放信号接收器
            hintView.setText(R.string.oa_punch_In_clock_range_tip);
            submitPunchClock();
        } else if (status == 5
                || status == 1
                || status == 3) {

            statusAreaView.release();// 释放信号接收器
            //弹窗提示
            new AlertDialog.Builder(activity).setTitle(R.string.oa_punch_not_in_the_clocking_range)
                    .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Retry builds a new status view instead of reusing the released one.
                            createStatusAreaView();
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel returns the last row to the state it had before refresh was
                            // pressed.
                            punchInfoLayout.setVisibility(View.VISIBLE);
                            progressLayout.setVisibility(View.GONE);
                            refreshButton.setVisibility(View.VISIBLE);
                        }
                    })
                    .show();
        }
    }

    /**
     * Vibrates and shows a one-button dialog whose confirm restores the last row. It is reached
     * from failed punches and from createStatusAreaView when the address list is missing.
     */
    public void showErrorDialog() {
        if (activity == null) {
            return;
        }
        vibrator();
        new AlertDialog.Builder(activity).setTitle(R.string.oa_punc_clock_exception_tip)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        punchInfoLayout.setVisibility(View.VISIBLE);
                        progressLayout.setVisibility(View.GONE);
                        refreshButton.setVisibility(View.VISIBLE);
                    }
                })
                .show();
    }

    /**
     * The pattern waits 100 ms and then vibrates for 400 ms. Repeat index -1 plays it once.
     * Nothing happens when the activity is gone or finishing, or when there is no vibrator.
     */
    public void vibrator() {
        Activity activity = getActivity();
        if (null != activity && !activity.isFinishing()) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                long[] pattern = {100, 400};
                vibrator.vibrate(pattern, -1);
            }
        }
    }

    /**
     * Stores the abnormal status, approval route, form flag and source id, then redraws so the
     * rows get their hints. Errors, QUIT and an empty body leave those fields unchanged, so the
     * rows keep their hidden hints.
     */
    private void loadAbnormalStatus() {
        CheckAbnormalStatusCommand cmd = new CheckAbnormalStatusCommand();
        cmd.setOrganizationId(organizationId);
        RestRequestBase request = new CheckAbnormalStatusRequest(ModuleApplication.getContext(), cmd);
        request.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase restRequest, RestResponseBase response) {
                restRequest.setRestCallback(null);
                TechparkPunchCheckAbnormalStatusRestResponse resp = (TechparkPunchCheckAbnormalStatusRestResponse)response;
                CheckAbnormalStatusResponse checkAbnormalStatusResponse = resp.getResponse();
                if(null != checkAbnormalStatusResponse)
                {
                    PunchCompleteFragment.this.abnormalStatus = checkAbnormalStatusResponse.getAbnormalStatus();
                    PunchCompleteFragment.this.approvalRoute = checkAbnormalStatusResponse.getApprovalRoute();
                    PunchCompleteFragment.this.formFlag = checkAbnormalStatusResponse.getFormFlag();
                    PunchCompleteFragment.this.sourceId = checkAbnormalStatusResponse.getSourceId();
                    showPunchLogs();
                }
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase restRequest, int error, String message) {
                restRequest.setRestCallback(null);
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase restRequest, RestRequestBase.RestState state) {
                switch (state) {
                    case QUIT: {
                        restRequest.setRestCallback(null);
                        break;
                    }
                }
            }
        });
        this.executeRequest(request.call());
    }

    /**
     * Sends the device's default time zone id with the organization id. Every outcome redraws the
     * rows, so the progress state of the last row is always replaced.
     */
    private void loadPunchDayStatus() {
        GetPunchDayStatusCommand getPunchDayStatusCommand = new GetPunchDayStatusCommand();
        getPunchDayStatusCommand.setTimeZone(TimeZone.getDefault().getID());
        getPunchDayStatusCommand.setEnterpriseId(organizationId);

        RestRequestBase punchRequest = new GetPunchDayStatusRequest(ModuleApplication.getContext(), getPunchDayStatusCommand);
        punchRequest.setRestCallback(new RestCallback() {
            @Override
            public boolean onRestComplete(RestRequestBase _RestRequest, RestResponseBase _RestResponse) {
                _RestRequest.setRestCallback(null);

                // An empty body keeps the day status already held before the view is redrawn.
                if (((TechparkPunchGetPunchDayStatusRestResponse) _RestResponse).getResponse() != null) {
                    dayStatus = ((TechparkPunchGetPunchDayStatusRestResponse) _RestResponse).getResponse();
                    intervals = dayStatus.getIntervals();
                }

                //显示界面
                showPunchLogs();
                return true;
            }

            @Override
            public boolean onRestError(RestRequestBase _RestRequest, int i, String s) {
                _RestRequest.setRestCallback(null);
                // A failed reload still redraws from the data already held.
                showPunchLogs();
                return true;
            }

            @Override
            public void onRestStateChanged(RestRequestBase _RestRequest, RestRequestBase.RestState restState) {
                switch (restState) {
                    case QUIT: {
                        _RestRequest.setRestCallback(null);
                        showPunchLogs();
                        break;
                    }
                }
            }
        });
        executeRequest(punchRequest.call());
    }

    /**
     * Reads ruleUrl when clicked; an empty URL does nothing. Otherwise it routes with the punch
     * rule title as displayName and the URL as a parameter.
     */
    private void bindRuleUrlClick() {
        ruleUrlView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (!TextUtils.isEmpty(ruleUrl)) {
                    Route route = new Route.Builder(activity).path("zl://browser/i")
                            .withParam("displayName", getString(R.string.oa_punch_punch_rule))
                            .withParam("url", ruleUrl).build();
                    Router.open(route);
                }
            }
        });
    }


    /**
     * The log container is found in rootView, while the rule view is found through the base
     * class's findViewById.
     */
    private void findViews() {

        logsContainer = (LinearLayout) rootView.findViewById(R.id.linear_punch_logs_container);

        ruleUrlView = (TextView) findViewById(R.id.tv_punch_rule_url);
    }


    /**
     * The order matters: parseArgument fills the data, findViews supplies the views that
     * bindRuleUrlClick and loadData touch, and loadData draws and then starts the abnormal check.
     */
    private void init() {
        parseArgument();
        findViews();
        bindRuleUrlClick();
        loadData();
    }

    /**
     * Draws immediately from the argument data, then the abnormal-status result triggers a second
     * draw that adds approval hints.
     */
    private void loadData() {
        //初始化规则
        updateRuleUrlVisibility(ruleUrl);
        //处理日志
        showPunchLogs();

        //请求异常状态
        loadAbnormalStatus();
    }

    /**
     * Builds a supportive-address request only to read its API key, which is the preference key
     * parseArgument reads the cached list from.
     */
    private String getSupportiveAddressKey() {

        ListPunchSupportiveAddressCommand cmd = new ListPunchSupportiveAddressCommand();
        cmd.setEnterpriseId(organizationId);
        ListPunchSupportiveAddressRequest request = new ListPunchSupportiveAddressRequest(ModuleApplication.getContext(), cmd);
        return request.getApiKey();
    }

    /**
     * Chooses the status view from which address kinds are present. Geo points set bit 2 and WiFi
     * sets bit 1.
     */
    private void createStatusAreaView() {
        if (null == supportiveAddress) {
            showErrorDialog();
            return;
        }
        List<PunchGeoPointDTO> geoPoints = supportiveAddress.getGeoPoints();
        List<PunchWiFiDTO> wifis = supportiveAddress.getWifis();

        // Example: two geo points and no WiFi give 2, the locate-only view. Both kinds give 3, and
        // neither gives 0, which falls to the default.
        int addressType = 0;
        if (geoPoints != null && geoPoints.size() > 0) {
            addressType |= 2;
        }
        if (wifis != null && wifis.size() > 0) {
            addressType |= 1;
        }
        switch (addressType) {
            case 3:
                statusAreaView = new WifiAndLocatePunchStatusAreaView(activity,
                        supportiveAddress , organizationId);
                break;
            case 1:
                statusAreaView = new WifiPunchStatusAreaView(activity,
                        supportiveAddress , organizationId);
                break;
            case 2:
                statusAreaView = new LocatePunchStatusAreaView(activity,
                        supportiveAddress , organizationId);
                break;
            default:
                // With no points and no WiFi, the combined WiFi-and-locate view is still used.
                statusAreaView = new WifiAndLocatePunchStatusAreaView(activity,
                        supportiveAddress , organizationId);
        }
        // Registering this fragment routes the view's results into onStatusChange.
        statusAreaView.setOnStatusChangeListener(this);
        statusAreaView.getView();
    }

    @Override
    protected void d() {
        init();
    }

    /**
     * The parameter shadows the field. Posting to the view queue runs the change later on the UI
     * thread; the rule link is shown only for a non-empty URL.
     */
    private void updateRuleUrlVisibility(String ruleUrl) {
        ruleUrlView.post(() -> {
            if (!Utils.isNullString(ruleUrl)) {
                ruleUrlView.setVisibility(View.VISIBLE);
            } else {
                ruleUrlView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Does nothing when the route is empty. Otherwise it builds the abnormal parameter from
     * queryDateTime and the log's interval number, rule time and punch type.
     */
    private void openAbnormalApply(String approvalRoute, PunchLogDTO punchLogDTO) {
        if (!Utils.isNullString(approvalRoute)) {
            PunchAbnormalParameter parameter = new PunchAbnormalParameter();
            parameter.setQueryDateTimes(queryDateTime);
            parameter.setPunchIntervalNo(punchLogDTO.getPunchIntervalNo());
            parameter.setRuleTime(punchLogDTO.getRuleTime());
            parameter.setPunchType(punchLogDTO.getPunchType());

            PunchFormV2Parameter formV2Parameter = new PunchFormV2Parameter();
            formV2Parameter.setAbnormalParameter(parameter);
            formV2Parameter.setSourceId(sourceId);

            // For the 2.0 form flag, the wrapper carrying sourceId goes in businessData; for any
            // other flag, including null, the bare parameter goes in metaObject. Both are
            // serialized to JSON by GsonHelper.
            final String url = (GeneralApprovalFormFlagType.TWO_POINT_ZERO.getCode().equals(formFlag)) ?
                    WebUrlUtils.addParameter(approvalRoute, "businessData", GsonHelper.toJson(formV2Parameter)) :
                    WebUrlUtils.addParameter(approvalRoute, "metaObject", GsonHelper.toJson(parameter));
            Router.open(getContext(), url);
        }
    }

}
