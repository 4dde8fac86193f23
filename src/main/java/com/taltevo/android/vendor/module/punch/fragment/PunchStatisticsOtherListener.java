/*
 * Serves PunchStatisticsOtherFragment, whose statistics are tied to the user named by its userId,
 * userDetailId and userName fields. Month picks update the fragment's shared calendar and reload
 * only when the year or month changes. Taps on abnormal punch and abnormal application sub-items
 * open the punch record or the workflow detail. Unlike the listener for PunchStatisticsMyFragment,
 * the record activity also receives that user's id, detail id and name along with orgId.
 */
package com.taltevo.android.vendor.module.punch.fragment;

import com.taltevo.android.oa.base.picker.PunchMonthlyPickerView;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.oa.punch.adapter.ApplicationAbnormalAdapter;
import com.taltevo.android.oa.punch.adapter.PunchAbnormalAdapter;
import com.taltevo.android.oa.punch.adapter.holder.ApplicationAbnormalSubItemHolder;
import com.taltevo.android.oa.punch.adapter.holder.PunchAbnormalSubItemHolder;
import com.taltevo.officeauto.rest.techpark.punch.PunchExceptionRequestItemDetailDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchStatusItemDetailDTO;
import com.taltevo.rest.flow.FlowUserType;

import java.util.Calendar;

public final class PunchStatisticsOtherListener implements PunchMonthlyPickerView.OnPositiveClickListener
        , PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener
        , ApplicationAbnormalAdapter.onApplicationAbnormalSubItemClickListener {

    public final PunchStatisticsOtherFragment fragment;

    @Override
    public void onClick(final long data) {
        // Previous year and month are captured before setTimeInMillis. Because both fields are
        // compared, a pick in the same month index of another year still counts as a change and
        // reloads.
        int previousYear = fragment.calendar.get(Calendar.YEAR);
        int previousMonth = fragment.calendar.get(Calendar.MONTH);
        fragment.calendar.setTimeInMillis(data);
        // Example: with stored month index 11 of year Y, a pick in month index 11 of year Y + 1
        // relabels dateView and reloads. Either way the calendar ends on day 15.
        fragment.calendar.set(Calendar.DAY_OF_MONTH, 15);
        int currentYear = fragment.calendar.get(Calendar.YEAR);
        int currentMonth = fragment.calendar.get(Calendar.MONTH);
        if (previousYear != currentYear || previousMonth != currentMonth) {
            fragment.dateView.setText(DateUtils.changeDateStringCN1(fragment.calendar.getTimeInMillis()));
            fragment.requestMonthlyStatistics(false);
        }
    }

    @Override
    public void onGroupItemClick(PunchAbnormalSubItemHolder holder, int groupPosition, int childPosition) {
        // Group and child positions index punchTrees and then its sub-items. A null punch date
        // becomes 0 before it is passed along with the user fields.
        Long punchDate = fragment.punchTrees.get(groupPosition).getSubItems().get(childPosition).getPunchDate();
        PunchRecordActivity.actionActivity(fragment.getContext(), fragment.orgId, punchDate == null ? 0 : punchDate, fragment.userId, fragment.userDetailId, fragment.userName);
    }

    @Override
    public void onGroupItemClick(ApplicationAbnormalSubItemHolder holder, int groupPosition, int childPosition) {
        // The lookup uses applicationTrees with the same two positions, and the route opens as
        // applier under the OA approval module code.
        Long id = fragment.applicationTrees.get(groupPosition).getSubItems().get(childPosition).getFlowCaseId();

        Router.open(new Route.Builder(fragment.getActivity()).path("zl://workflow/detail")
                .withParam("flowCaseId", id)
                .withParam("flowUserType", FlowUserType.APPLIER.getCode())
                .withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode())
                .build());
    }

    public PunchStatisticsOtherListener(PunchStatisticsOtherFragment fragment, int type) {
        this.fragment = fragment;
    }
}
