/*
 * Click handler shared by the application banner and the punch record list of a
 * PunchRecordActivity, reading its state from that activity. A banner item with a positive flow
 * case id opens the workflow detail route for a result with request code 10001. Other banner items
 * open the application list with the activity's requestDTOs. A record row opens the going-out
 * detail only for GO_OUT punches that have an id; other rows do nothing.
 */
package com.taltevo.android.vendor.module.punch.activity;

import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.vendor.modual.workflow.independent.CaseInfoViewMapping;
import com.taltevo.android.oa.punch.activity.PunchApplicationListActivity;
import com.taltevo.android.oa.punch.adapter.PunchRecordAdapter;
import com.taltevo.android.vendor.module.punch.view.ApplicationBannerView;
import com.taltevo.officeauto.rest.approval.ExceptionRequestDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchLogDTO;
import com.taltevo.officeauto.rest.techpark.punch.PunchType;
import com.taltevo.rest.flow.FlowUserType;

import java.util.Objects;

public final class PunchRecordItemClickListener implements ApplicationBannerView.OnItemClickListener, PunchRecordAdapter.OnItemClickListener {
    public final PunchRecordActivity activity;

    public PunchRecordItemClickListener(PunchRecordActivity punchRecordActivity, int i) {
        this.activity = punchRecordActivity;
    }

    @Override // com.taltevo.android.vendor.module.punch.view.ApplicationBannerView.OnItemClickListener
    public final void onItemClick(ExceptionRequestDTO exceptionRequestDTO) {
        PunchRecordActivity punchRecordActivity = this.activity;
        Objects.requireNonNull(punchRecordActivity);
        Long flowCaseId = exceptionRequestDTO.getFlowCaseId();
        // A null or non-positive id, e.g. 0, means there is no workflow case to show, so the click
        // falls through to the application list screen.
        if (flowCaseId != null && flowCaseId.longValue() > 0) {
            Route build = new Route.Builder(punchRecordActivity).path("zl://workflow/detail").withParam("flowCaseId", flowCaseId).withParam("flowUserType", FlowUserType.APPLIER.getCode()).withParam("moduleId", CaseInfoViewMapping.OA_APPROVAL.getCode()).build();
            Router.openForResult(build, 10001);
            return;
        }
        PunchApplicationListActivity.actionActivity(punchRecordActivity, punchRecordActivity.requestDTOs);
    }

    @Override // com.taltevo.android.vendor.module.punch.adapter.PunchRecordAdapter.OnItemClickListener
    public final void onItemClick(PunchLogDTO punchLogDTO) {
        PunchRecordActivity punchRecordActivity = this.activity;
        Objects.requireNonNull(punchRecordActivity);
        PunchType fromCode = PunchType.fromCode(punchLogDTO.getPunchType());
        Long id = punchLogDTO.getId();
        // The id is needed because the detail screen is opened by punch log id, together with the
        // activity's organization, user id and user name.
        if (fromCode.equals(PunchType.GO_OUT) && id != null) {
            PunchOutDetailActivity.actionActivity(punchRecordActivity, punchRecordActivity.organizationId, id, punchRecordActivity.userId, punchRecordActivity.userName);
        }
    }
}
