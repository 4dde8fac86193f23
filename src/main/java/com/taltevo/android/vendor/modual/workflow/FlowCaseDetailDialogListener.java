/*
 * Dialog click handler for FlowCaseDetailActivity that picks one of four actions by actionType: 0
 * deletes the flow case through a REST request, 1 opens the next-section handler with the chosen
 * users, 2 finishes the activity, and any other value reloads the case detail. Each branch reads
 * the state it needs from the activity's fields at click time, not at construction.
 */
package com.taltevo.android.vendor.modual.workflow;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.taltevo.android.vendor.modual.workflow.adapter.provider.node.FlowUserItemNode;
import com.taltevo.android.vendor.modual.workflow.rest.DeleteFlowCaseRequest;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.flow.DeleteFlowCaseCommand;

import java.util.List;

public final class FlowCaseDetailDialogListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final FlowCaseDetailActivity activity;

    public FlowCaseDetailDialogListener(FlowCaseDetailActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (actionType) {
            case 0:
                FlowCaseDetailActivity activity = this.activity;
                // Progress is shown before the request is sent. The activity is registered as the
                // REST callback below, so it receives the outcome.
                activity.showProgress("");
                DeleteFlowCaseCommand deleteFlowCaseCommand = new DeleteFlowCaseCommand();
                deleteFlowCaseCommand.setFlowCaseId(activity.flowCaseId);
                DeleteFlowCaseRequest deleteFlowCaseRequest = new DeleteFlowCaseRequest(activity, deleteFlowCaseCommand);
                // The id and the callback are set before call(), so the built request carries both
                // when it is passed to executeRequest.
                deleteFlowCaseRequest.setId(3);
                deleteFlowCaseRequest.setRestCallback(activity);
                activity.executeRequest(deleteFlowCaseRequest.call());
                return;
            case 1:
                FlowCaseDetailActivity activity2 = this.activity;
                // Launching through the activity's registered launcher delivers the picked result
                // back to the activity. processorSelectButton must already be set when this branch
                // runs, because its id is read here.
                ActivityResultLauncher<Intent> nextSectionLauncher = activity2.selectResultLauncher;
                long buttonId = activity2.processorSelectButton.getId();
                long flowCaseId = activity2.flowCaseId;
                String serviceType = activity2.flowUserType;
                List<FlowUserItemNode> selectedUsers = activity2.selectedNodes;
                // The selected user nodes travel as one JSON string. When no selection list
                // exists, this argument is null rather than an empty array.
                nextSectionLauncher.launch(NextSectionHandllerActivity.newIntent(activity2, buttonId, flowCaseId, serviceType, 0,
                        selectedUsers == null ? null : GsonHelper.toJson(selectedUsers)));
                return;
            case 2:
                this.activity.finish();
                return;
            default:
                // Every action type other than 0, 1 and 2, such as 3, reloads the detail.
                this.activity.loadFlowCaseDetail();
        }
    }
}
