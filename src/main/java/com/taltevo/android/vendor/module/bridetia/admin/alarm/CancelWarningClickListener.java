/*
 * Dialog click handler that cancels a warning from one of two detail screens. Each constructor
 * takes one activity type plus the warning id; onClick finds out which kind was stored, sets that
 * screen's cancelWarning button to state 2, and asks the screen's AlarmHandleViewModel to handle
 * the warning by admin.
 */
package com.taltevo.android.vendor.module.bridetia.admin.alarm;

import android.content.DialogInterface;

import com.taltevo.android.vendor.module.bridetia.admin.alarm.viewmodel.AlarmHandleViewModel;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningResidentDetailActivityBinding;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaAdminWarningVisitorFaceDetailActivityBinding;

/**
 * <p>点击取消告警listener</p>
 */
public final class CancelWarningClickListener implements DialogInterface.OnClickListener {

    /**
     * Held as Object because the two constructors take unrelated activity types; onClick tells
     * them apart with instanceof, and neither branch runs for any other type.
     */
    private final Object activity;
    private final long warningId;

    public CancelWarningClickListener(ResidentDetailActivity activity, long warningId) {
        this.activity = activity;
        this.warningId = warningId;
    }

    public CancelWarningClickListener(VisitorFaceDetailActivity activity, long warningId) {
        this.activity = activity;
        this.warningId = warningId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (activity instanceof ResidentDetailActivity) {
            ResidentDetailActivity residentDetailActivity = (ResidentDetailActivity) activity;
            BridetiaAdminWarningResidentDetailActivityBinding binding = residentDetailActivity.binding;
            // Button state is changed first, then the request is sent with the stored warning id;
            // the visitor branch below repeats the same two steps.
            binding.cancelWarning.updateState(2);
            residentDetailActivity.getAlarmHandleViewModel().handleByAdmin(warningId);
        } else if (activity instanceof VisitorFaceDetailActivity) {
            VisitorFaceDetailActivity visitorFaceDetailActivity = (VisitorFaceDetailActivity) activity;
            BridetiaAdminWarningVisitorFaceDetailActivityBinding binding = visitorFaceDetailActivity.binding;
            binding.cancelWarning.updateState(2);
            visitorFaceDetailActivity.getAlarmHandleViewModel().handleByAdmin(warningId);
        }
    }
}
