/*
 * Handles the date picker and the taps on the attendance and application statistics rows of
 * PunchStatisticsDayFragment. An accepted pick stores the time on the fragment, relabels the date
 * switcher and shows loading. A row tap opens a member list for that row's item type. Both member
 * activities receive the same organization, department, statisticsDate and appId, so the date they
 * use is whatever the last accepted pick stored.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.oa.base.picker.OADate1PickerView;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.punch.activity.PunchExceptionMemberActivity;
import com.taltevo.android.vendor.module.punch.activity.PunchStatusMemberActivity;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsApplicationHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchStatisticsAttendanceHolder;
import com.taltevo.android.oa.punch.utils.PunchDateUtils;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestStatisticsItemDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusStatisticsItemDTO;

public final class PunchStatisticsDayListener implements OADate1PickerView.OnPositiveClickListener
        , PunchStatisticsAttendanceHolder.OnItemClickListener
        , PunchStatisticsApplicationHolder.OnItemClickListener {

    public final PunchStatisticsDayFragment fragment;

    // 选择日期
    @Override
    public void onClick(String year, String month, String day) {
        // The year, month and day strings are ignored; the time is read from the picker in
        // milliseconds.
        long data = fragment.datePicker.getTimeMillis();
        // When isSimpleDate returns true for the stored and picked times, nothing changes, so
        // picking the shown date again triggers no reload.
        if (!PunchDateUtils.isSimpleDate(fragment.statisticsDate, data)) {
            fragment.statisticsDate = data;
            fragment.dateSwitcher.setText(DateUtils.changeDateStringCN(fragment.statisticsDate));
            fragment.showLoading();
        }
    }

    @Override
    public void onItemClick(PunchStatusStatisticsItemDTO dto) {
        // Attendance rows open the status member list, passing the full statisticsDate timestamp
        // with the row's item type.
        PunchStatusMemberActivity.actionActivity(
                fragment.getContext()
                , fragment.organizationId
                , fragment.departmentId
                , fragment.departmentName
                , fragment.statisticsDate
                , dto.getItemType()
                , fragment.appId);
    }

    @Override
    public void onItemClick(PunchExceptionRequestStatisticsItemDTO dto) {
        // Application rows open the exception member list with the same arguments; only the
        // activity and the row type differ.
        PunchExceptionMemberActivity.actionActivity(
                fragment.getContext()
                , fragment.organizationId
                , fragment.departmentId
                , fragment.departmentName
                , fragment.statisticsDate
                , dto.getItemType()
                , fragment.appId);
    }

    public PunchStatisticsDayListener(PunchStatisticsDayFragment fragment, int type) {
        this.fragment = fragment;
    }
}
