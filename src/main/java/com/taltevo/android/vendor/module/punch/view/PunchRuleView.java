/*
 * Shows the rule area: the inflated layout is inserted as the container's first child and displays
 * an icon, title and hint chosen from a PunchType. setPunchType handles most types directly. The
 * overtime and non-workday types call refreshRuleView, which reads the type from the stored
 * day-status response instead of the argument. NOT_WORKTIME also reads that response, so
 * setGetPunchDayStatusResponse has to be called before setPunchType for those types. Taps on the
 * overtime hint are forwarded to the item click listener.
 */
package com.taltevo.android.vendor.module.punch.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchIntevalLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

/**
 * 规则：工作日、非工作日、加班打卡
 */
public class PunchRuleView {

    public View rootView;
    public TextView overTimeHintText;//加班提示
    public LinearLayout ruleContainer;//规则布局，根据打卡状态展示/不展示
    public TextView hintText;//规则文字
    public TextView titleText;//规则标题
    public ImageView icon;//规则图标
    public OnItemClickListner itemClickListener;
    /**
     * Set by setGetPunchDayStatusResponse; refreshRuleView and the NOT_WORKTIME branch dereference
     * it.
     */
    public GetPunchDayStatusResponse punchDayStatus;
    public Activity activity;

    public PunchRuleView(Activity activity, ViewGroup viewGroup) {
        this.activity = activity;
        rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_oa_punch_rule, viewGroup, false);
        ruleContainer = (LinearLayout) rootView.findViewById(R.id.linear_punch_rule_container);
        icon = (ImageView) rootView.findViewById(R.id.iv_punch_rule_icon);
        titleText = (TextView) rootView.findViewById(R.id.tv_punch_rule_title);
        hintText = (TextView) rootView.findViewById(R.id.tv_punch_rule_hint);
        overTimeHintText = (TextView) rootView.findViewById(R.id.tv_over_time_hint);
        // The tap is ignored when no listener is set.
        overTimeHintText.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if(itemClickListener != null){
                    itemClickListener.onOverTimeHintClick();
                }
            }
        });
        // Index 0 places the rule view before the container's existing children.
        viewGroup.addView(rootView, 0);
    }

    /**
     * The branch depends on punchDayStatus.getPunchType(), not on the type given to setPunchType.
     * An overtime code shows the overtime hint under the rest title, and every other code shows an
     * empty hint under the no-need-to-clock title. The icon is the rest icon in both cases.
     */
    public final void refreshRuleView() {
        ruleContainer.setVisibility(View.VISIBLE);
        icon.setBackgroundResource(R.drawable.punchlock_rest_icon);
        PunchType type = PunchType.fromCode(punchDayStatus.getPunchType());
        switch (type){
            case OVERTIME_ON_DUTY://加班打卡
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

    public void setGetPunchDayStatusResponse(GetPunchDayStatusResponse punchDayStatus) {
        this.punchDayStatus = punchDayStatus;
    }

    public void setOnItemClickListner(OnItemClickListner listner){
        itemClickListener = listner;
    }

    public void setPunchType(PunchType punchType) {
        // Each call starts from the default arrangement, with the overtime hint hidden and the
        // hint text shown; refreshRuleView may reverse this for overtime.
        overTimeHintText.setVisibility(View.GONE);
        hintText.setVisibility(View.VISIBLE);

        // A null type means no rule is configured, so the not-set-up icon and the no-rules text
        // are shown.
        if (punchType == null) {
            ruleContainer.setVisibility(View.VISIBLE);
            icon.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
            titleText.setText(R.string.oa_punch_no_clocking_rules_tip);
            hintText.setText(R.string.view_oa_punch_rule_text_1);
            return;
        }
        switch (punchType) {
            // Normal punch types leave icon, title, hint text and container visibility as they
            // were; only the two visibility resets above apply.
            case ON_DUTY://正常打卡
            case OFF_DUTY:
            case FINISH:
                break;
            case OVERTIME_ON_DUTY:
                refreshRuleView();
                break;
            case OVERTIME_OFF_DUTY:
                refreshRuleView();
                break;
            case MEIPAIBAN://未排班
                ruleContainer.setVisibility(View.VISIBLE);
                icon.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
                titleText.setText(R.string.oa_punch_no_shift);
                hintText.setText(R.string.view_oa_punch_rule_text_1);
                break;
            case NOT_WORKTIME://打卡前
                // Interval numbers are 1-based and default to 1 when absent. With number 2 and two
                // intervals, the entry at index 1 is used; a list shorter than the number skips
                // the time prefix.
                int punchIntervalNo = punchDayStatus.getPunchIntervalNo() == null ? 1 : punchDayStatus.getPunchIntervalNo();
                ruleContainer.setVisibility(View.VISIBLE);
                icon.setBackgroundResource(R.drawable.punchclock_punch_notsetup_icon);
                titleText.setText(R.string.oa_punch_not_time_to_clock);
                String hm = "";
                if (punchDayStatus.getIntervals() != null) {
                    if (punchDayStatus.getIntervals().size() >= punchIntervalNo) {
                        PunchIntevalLogDTO punchIntevalLogDTO = punchDayStatus.getIntervals().get(punchIntervalNo - 1);
                        if (punchIntevalLogDTO != null) {
                            if (punchIntevalLogDTO.getPunchLogs() != null && punchIntevalLogDTO.getPunchLogs().size() > 0) {
                                // The time prefix is computed only when the chosen interval has at
                                // least one punch log and an expiry time exists; otherwise the
                                // hint is just the start-clock-in text.
                                if (punchDayStatus.getExpiryTime() != null) {
                                    hm = PunchUtils.getPreHHMMByTimestamp(System.currentTimeMillis(), punchDayStatus.getExpiryTime());
                                }
                            }
                        }
                    }
                }
                // hm is either empty or the text from PunchUtils.getPreHHMMByTimestamp for the
                // current time and the expiry time, placed in front of the localized message.
                hintText.setText(hm + activity.getString(R.string.oa_punch_began_to_clokc_in));
                break;
            case NOT_WORKDAY://非工作日
                refreshRuleView();
                break;
            // Types without a branch above blank the icon, title and hint but keep the container
            // visible.
            default:
                ruleContainer.setVisibility(View.VISIBLE);
                icon.setBackgroundDrawable(null);
                titleText.setText("");
                hintText.setText("");
                break;
        }
    }


    public void setVisibility(int visibility) {
        rootView.setVisibility(visibility);
    }

    public void setRuleContainerVisiable(int visibility){
        ruleContainer.setVisibility(visibility);
    }


    public interface OnItemClickListner{
        void onOverTimeHintClick();
    }
}
