/*
 * Serves PunchStatisticsMyFragment. It applies month picks to the fragment's shared calendar and
 * turns taps on abnormal punch and abnormal application sub-items into navigation. The calendar
 * both records the shown month and serves as the picker handler's working object, so each pick
 * changes it before the comparison. Punch sub-items open the record activity for their punch date.
 * Application sub-items open the workflow detail route for their flow case as the applier.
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

public final class PunchStatisticsMyListener implements PunchMonthlyPickerView.OnPositiveClickListener
        , PunchAbnormalAdapter.onPunchAbnormalSubItemClickListener
        , ApplicationAbnormalAdapter.onApplicationAbnormalSubItemClickListener {

    public final PunchStatisticsMyFragment fragment;

    @Override
    public void onClick(final long data) {
        // Year and month must be read before setTimeInMillis overwrites the calendar; otherwise
        // the comparison would only see the new month.
        int previousYear = fragment.calendar.get(Calendar.YEAR);
        int previousMonth = fragment.calendar.get(Calendar.MONTH);
        fragment.calendar.setTimeInMillis(data);
        // The day is pinned to 15 after every pick, even one that does not reload. Example: with
        // stored month index 2, a pick in month index 2 of the same year changes nothing visible.
        // A pick in month index 3 relabels dateView and calls requestMonthlyStatistics(false).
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
        // The positions index first into punchStatusTrees and then into that group's sub-items, so
        // they must match the current list. A null punch date is sent as 0.
        Long punchDate = fragment.punchStatusTrees.get(groupPosition).getSubItems().get(childPosition).getPunchDate();
        PunchRecordActivity.actionActivity(fragment.getContext(), fragment.organizationId, punchDate == null ? 0 : punchDate);
    }

    @Override
    public void onGroupItemClick(ApplicationAbnormalSubItemHolder holder, int groupPosition, int childPosition) {
        // The flow case id is passed to the route as read, together with the applier user type and
        // the OA approval module code.
        Long id = fragment.exceptionRequestTrees.get(groupPosition).getSubItems().get(childPosition).getFlowCaseId();

        Router.open(new Route.Builder(fragment.getActivity()).path("zl://workflow/detail")
                .withParam("flowCaseId", id)
                .withParam("flowUserType", FlowUserType.APPLIER.getCode())
                .withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode())
                .build());
    }

    public PunchStatisticsMyListener(PunchStatisticsMyFragment fragment, int type) {
        this.fragment = fragment;
    }
}
