/*
 * Handles the month picker and the taps on the attendance and application statistics rows of
 * PunchStaticticsMonthFragment. A pick is accepted only when isSimpleYearMonth returns false for
 * the stored and picked times; it then replaces selectedTime, relabels dateText and shows loading.
 * Row taps open member lists for the row's item type. Unlike the day screen, which passes the raw
 * timestamp, they pass selectedTime converted by DateUtils.getYearMonthByTime1.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsApplicationHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsAttendanceHolder;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

public final class PunchStatisticsMonthListener implements PunchMonthlyPickerView.OnPositiveClickListener
        , PunchStatisticsAttendanceHolder.OnItemClickListener
        , PunchStatisticsApplicationHolder.OnItemClickListener {

    public final PunchStaticticsMonthFragment fragment;

    @Override
    public void onClick(long timestamp) {
        // Picking a time that isSimpleYearMonth matches leaves selectedTime, the label and the
        // data untouched.
        if (!PunchDateUtils.isSimpleYearMonth(fragment.selectedTime, timestamp)) {
            fragment.selectedTime = timestamp;
            fragment.dateText.setText(DateUtils.changeDateStringCN1(fragment.selectedTime));
            fragment.showLoading();
        }
    }

    @Override
    public void onItemClick(PunchStatusStatisticsItemDTO db) {
        // selectedTime is read at tap time, so the last accepted pick decides what the member
        // screen is given.
        PunchStatusMemberActivity.actionActivity(
                fragment.getContext()
                , fragment.organizationId
                , fragment.departmentId
                , fragment.departmentName
                , DateUtils.getYearMonthByTime1(fragment.selectedTime)
                , db.getItemType()
                , fragment.appId);
    }

    @Override
    public void onItemClick(PunchExceptionRequestStatisticsItemDTO dto) {
        // The exception member list gets the same arguments as the status list; only the activity
        // and the row's item type differ.
        PunchExceptionMemberActivity.actionActivity(
                fragment.getContext()
                , fragment.organizationId
                , fragment.departmentId
                , fragment.departmentName
                , DateUtils.getYearMonthByTime1(fragment.selectedTime)
                , dto.getItemType()
                , fragment.appId);
    }

    public PunchStatisticsMonthListener(PunchStaticticsMonthFragment fragment, int type) {
        this.fragment = fragment;
    }
}
