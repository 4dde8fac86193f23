package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.rest.UpdateIssueStatusRequest;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.issues.IssueDTO;
import com.taltevo.rest.issues.UpdateIssueStatusCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * The sub-tasks in the task detail header: the switch marks one finished or open again, the row
 * opens its detail.
 */
public class ChildTaskAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> implements RestCallback {
    private final Context context;
    private final TaskDetailAdapter.Callback callback;
    private final List<IssueDTO> childTasks = new ArrayList<>();

    public ChildTaskAdapter(Context context, TaskDetailAdapter.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setChildTasks(List<IssueDTO> list) {
        childTasks.clear();
        if (list != null) {
            childTasks.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return childTasks.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_details_child_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        final IssueDTO child = childTasks.get(position);
        // Only a FINISHED status shows as done; any other or unknown code shows as open.
        final boolean finished = FlowCaseStatus.fromCode(child.getStatus()) == FlowCaseStatus.FINISHED;
        ((TextView) holder.getView(R.id.tv_name)).setText(child.getTitle());
        holder.getView(R.id.iv_switch).setSelected(finished);
        holder.getView(R.id.iv_switch).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(android.view.View v) {
                // The click asks for the opposite of the state bound here. The switch is not
                // flipped locally and changes only when the detail refreshes.
                changeStatus(child, !finished);
            }
        });
        holder.getView(R.id.item_root).setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(android.view.View v) {
                TaskDetailActivity.actionActivity(context, child.getId());
            }
        });
    }

    private void changeStatus(IssueDTO child, boolean isCompleted) {
        UpdateIssueStatusCommand cmd = new UpdateIssueStatusCommand();
        cmd.setId(child.getId());
        // Reopening a sub-task sets it back to PROCESS.
        cmd.setStatus((isCompleted ? FlowCaseStatus.FINISHED : FlowCaseStatus.PROCESS).getCode());
        // The last update time is sent as epoch milliseconds, or null when the sub-task has none.
        cmd.setUpdateTime(child.getUpdateTime() == null ? null : child.getUpdateTime().getTime());
        UpdateIssueStatusRequest request = new UpdateIssueStatusRequest(context, cmd);
        request.setRestCallback(this);
        // Without a callback the request is built but never executed.
        if (callback != null) {
            callback.executeRequest(request.call());
        }
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // On success the whole detail is reloaded, which is what updates this row's switch.
        if (callback != null) {
            callback.updateDetail();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        return false;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        if (callback == null) {
            return;
        }
        // Every state except RUNNING hides the progress indicator, so it is shown only while the
        // request runs.
        if (state == RestRequestBase.RestState.RUNNING) {
            callback.showProgress();
        } else {
            callback.hideProgress();
        }
    }
}
