/*
 * Shows a rule panel with an icon, a title and a hint that describe the day's punch situation,
 * chosen by setPunchType from the given punch type. The layout is inserted as the first child of
 * the given container, and the container's other children stay in place. The not-work-time and
 * rest branches read the day status passed to setGetPunchDayStatusResponse, so that status must be
 * set before those types are shown. A tap on the overtime hint is forwarded to the item click
 * listener.
 */
package com.taltevo.android.oa.punch.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.oa.punch.utils.PunchUtils;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

import java.util.List;

public class PunchRuleView {
    private View rootView;
    private Activity activity;
    private ImageView ruleIcon;
    private TextView titleText;
    private TextView hintText;
    private TextView overTimeHintText;
    private LinearLayout ruleContainer;

    /**
     * This is the last status given to setGetPunchDayStatusResponse. showNotTimeToClock and
     * showRest dereference it, so it must be non-null whenever they run.
     */
    private GetPunchDayStatusResponse dayStatus;
    private OnItemClickListner itemClickListener;

    public interface OnItemClickListner {
        void onOverTimeHintClick();
    }

    /**
     * The activity is kept for reading strings later, while inflation uses the container's
     * context. Index 0 places the panel before any views already in the container.
     */
    public PunchRuleView(Activity context, ViewGroup container) {
        this.activity = context;
        rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.view_oa_punch_rule, container, false);
        initViews();
        container.addView(rootView, 0);
    }

    /**
     * The listener is read at tap time, so a listener set later with setOnItemClickListner still
     * receives taps.
     */
    private void bindClickListeners() {
        overTimeHintText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onOverTimeHintClick();
                }
            }
        });
    }

    private void findViews() {
        ruleContainer = (LinearLayout) rootView.findViewById(R.id.linear_punch_rule_container);
        ruleIcon = (ImageView) rootView.findViewById(R.id.iv_punch_rule_icon);
        titleText = (TextView) rootView.findViewById(R.id.tv_punch_rule_title);
        hintText = (TextView) rootView.findViewById(R.id.tv_punch_rule_hint);
        overTimeHintText = (TextView) rootView.findViewById(R.id.tv_over_time_hint);
    }

    private void initViews(){
        findViews();
        bindClickListeners();
        initDefaults();
    }

    private void initDefaults(){
    }

    private void showNoShift() {
        ruleContainer.setVisibility(View.VISIBLE);
        ruleIcon.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
        titleText.setText(R.string.oa_punch_no_shift);
        hintText.setText(R.string.view_oa_punch_rule_text_1);
    }

    private void showOnDuty() {
    }

    private void showOffDuty() {
    }

    private void showNotTimeToClock() {
        String expiredTimeText = "";
        // The interval number is 1-based, and null counts as the first interval. For example,
        // number 2 reads intervals.get(1) and needs at least two intervals, or the prefix is
        // skipped.
        Integer punchIntervalNo = dayStatus.getPunchIntervalNo();
        punchIntervalNo = punchIntervalNo == null ? 1 : punchIntervalNo;

        ruleContainer.setVisibility(View.VISIBLE);
        ruleIcon.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
        titleText.setText(R.string.oa_punch_not_time_to_clock);

        List<PunchIntevalLogDTO> intervals = dayStatus.getIntervals();
        if (intervals != null && intervals.size() >= punchIntervalNo) {

            PunchIntevalLogDTO interval = intervals.get(punchIntervalNo - 1);
            // The time prefix from PunchUtils is added only when the chosen interval already has a
            // punch log and the status has an expiry time. Otherwise the hint is just the
            // oa_punch_began_to_clokc_in string.
            if (interval != null && interval.getPunchLogs() != null && interval.getPunchLogs().size() > 0) {

                Long expiredTime = dayStatus.getExpiryTime();
                if (expiredTime != null) {
                    expiredTimeText = PunchUtils.getPreHHMMByTimestamp(System.currentTimeMillis(), expiredTime);
                }
            }
        }

        hintText.setText(expiredTimeText + activity.getString(R.string.oa_punch_began_to_clokc_in));
    }

    private void showFinished() {
    }

    /**
     * The branch is chosen from the punch type code inside dayStatus, not from the type passed to
     * setPunchType. Overtime codes show the tappable overtime hint in place of the regular hint.
     * Any other code clears the hint and shows oa_punch_today_off_no_need_clock.
     */
    private void showRest() {
        ruleContainer.setVisibility(View.VISIBLE);
        ruleIcon.setBackgroundResource(R.drawable.punchlock_rest_icon);
        PunchType punchType = PunchType.fromCode(dayStatus.getPunchType());
        switch (punchType) {
            case OVERTIME_ON_DUTY:
            case OVERTIME_OFF_DUTY:
                overTimeHintText.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.GONE);
                titleText.setText(R.string.oa_punch_today_to_rest);
                break;
            default:
                overTimeHintText.setVisibility(View.GONE);
                hintText.setVisibility(View.VISIBLE);
                hintText.setText("");
                titleText.setText(R.string.oa_punch_today_off_no_need_clock);
                break;
        }
    }

    private void showNoClockingRules() {
        ruleContainer.setVisibility(View.VISIBLE);
        ruleIcon.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
        titleText.setText(R.string.oa_punch_no_clocking_rules_tip);
        hintText.setText(R.string.view_oa_punch_rule_text_1);
    }

    /**
     * This is the fallback for types without their own branch: the container stays shown, the icon
     * is removed and both texts are emptied.
     */
    private void showBlank() {
        ruleContainer.setVisibility(View.VISIBLE);
        ruleIcon.setBackgroundDrawable(null);
        titleText.setText("");
        hintText.setText("");
    }

    /**
     * Hides or shows the whole panel, unlike setRuleContainerVisiable, which changes only the
     * inner container.
     */
    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    /**
     * Both hint views are reset first, so an earlier overtime layout does not carry into the next
     * state; only showRest changes their visibility again. A null type shows the no-clocking-rules
     * message.
     */
    public void setPunchType(PunchType punchType) {
        overTimeHintText.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);
        if (punchType == null) {
            showNoClockingRules();
            return;
        }
        switch (punchType) {
            case ON_DUTY:
                showOnDuty();
                break;
            case OFF_DUTY:
                showOffDuty();
                break;
            case NOT_WORKTIME:
                showNotTimeToClock();
                break;
            case NOT_WORKDAY:
                showRest();
                break;
            case MEIPAIBAN:
                showNoShift();
                break;
            case FINISH:
                showFinished();
                break;
            case OVERTIME_ON_DUTY:
                showRest();
                break;
            case OVERTIME_OFF_DUTY:
                showRest();
                break;
            default:
                showBlank();
                break;
        }
    }

    public void setGetPunchDayStatusResponse(GetPunchDayStatusResponse response) {
        dayStatus = response;
    }

    public void setOnItemClickListner(OnItemClickListner listener) {
        itemClickListener = listener;
    }

    /**
     * Most show methods set this container back to VISIBLE, so hiding it here lasts only until the
     * next setPunchType that reaches one of them.
     */
    public void setRuleContainerVisiable(int visibility) {
        ruleContainer.setVisibility(visibility);
    }
}
