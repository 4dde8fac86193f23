/*
 * Callbacks from the rule view and the progress view on the normal punch page, both reading the
 * fragment's dayStatus. An overtime hint click stores the punch date in preferences and rebuilds
 * the overtime header and status area. A punch click is ignored while the scroll view is expanded.
 * Otherwise, off-duty and finish punches flagged as leave-early first ask for confirmation through
 * PunchNormalDialogListener type 3. Every other case sets the progress view to state 1, labels it
 * for its punch type and submits at once.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.android.comment.DialogHelper;
import com.taltevo.android.core.data.BasePreferences;
import com.taltevo.android.vendor.module.punch.R;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.android.vendor.module.punch.utils.PunchUtils;
import com.taltevo.android.vendor.module.punch.view.PunchProgressView;
import com.taltevo.android.vendor.module.punch.view.PunchRuleView;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatus;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;

/**
 * 打卡页面回调监听
 */
public final class PunchNormalFragmentCallbacks implements PunchRuleView.OnItemClickListner, PunchProgressView.OnPunchClickListener {
    public final PunchNormalFragment fragment;

    public PunchNormalFragmentCallbacks(PunchNormalFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onOverTimeHintClick() {
        switch (fragment.punchType) {
            case OVERTIME_ON_DUTY:
            case OVERTIME_OFF_DUTY:
                // 保存打卡日期
                if (fragment.getContext() != null) {
                    Long punchDate;
                    // A missing punch date falls back to today's time, so a value is stored even
                    // when dayStatus has no date.
                    if (fragment.dayStatus.getPunchDate() == null) {
                        punchDate = PunchDateUtils.getTodayTime();
                    } else {
                        punchDate = fragment.dayStatus.getPunchDate();
                    }
                    BasePreferences.saveLong(fragment.getContext(), "oa_punch_date_times", punchDate);
                }

                fragment.showOvertimeHeader(fragment.punchType);
                fragment.createStatusArea();
                break;
            // Punch types other than the two overtime ones ignore the hint click.
            default:
        }
    }

    @Override
    public void onPunchClick() {
        // 打卡
        if (fragment.punchScrollView.isExpand()) {
            return;
        }
        fragment.locating = false;

        Long punchTime = fragment.dayStatus.getPunchNormalTime();
        PunchType punchType = PunchType.fromCode(fragment.dayStatus.getPunchType());
        switch (punchType) {
            // OFF_DUTY has no break, so it shares the FINISH handling.
            case OFF_DUTY:
                //下班打卡
            case FINISH:
                Byte clockStatus = fragment.dayStatus.getClockStatus();
                if (clockStatus != null && clockStatus.byteValue() == PunchStatus.LEAVEEARLY.getCode()) {
                    // A missing interval number defaults to 1 when looking up the rule's end time
                    // text.
                    int intervalNo = fragment.dayStatus.getPunchIntervalNo() == null ? 1 : fragment.dayStatus.getPunchIntervalNo();
                    String offWorkTime = PunchUtils.getPreHHMMByMillisecond(fragment.dayStatus.getPunchDate(), punchTime);
                    String endTime = fragment.getRuleTimeText(intervalNo, 1);
                    String message = fragment.getString(R.string.oa_punch_after_work_format, offWorkTime);
                    // The flexible commute note is appended only when the rule end time text
                    // differs from the formatted punch time.
                    if (!endTime.equals(offWorkTime)) {
                        message += fragment.getString(R.string.oa_punch_flexible_commute_settings);
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity)
                            .setTitle(R.string.oa_punch_not_the_flex_time)
                            .setMessage(message)
                            .setNegativeButton(R.string.oa_punch_punch_out, new PunchNormalDialogListener(fragment, 3));
                    // The cancel button gets a null listener, and submitPunch is reached only
                    // through the type 3 listener, so cancelling leaves the punch unsent.
                    DialogHelper.showWithButton(builder, R.string.cancel, null);
                } else {
                    fragment.progressView.update(1);
                    fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_is_clocking));
                    fragment.submitPunch();
                }
                break;
            case OVERTIME_ON_DUTY:
                fragment.progressView.update(1);
                fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_int_the_sign_in));
                fragment.submitPunch();
                break;
            case OVERTIME_OFF_DUTY:
                fragment.progressView.update(1);
                fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_sign_back_in));
                fragment.submitPunch();
                break;
            // All remaining punch types use the generic punching-in label.
            default:
                fragment.progressView.update(1);
                fragment.progressView.setPunchTimeText(fragment.getString(R.string.oa_punch_punching_in));
                fragment.submitPunch();
        }
    }
}
