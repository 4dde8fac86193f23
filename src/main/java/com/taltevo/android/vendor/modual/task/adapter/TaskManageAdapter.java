package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;

/**
 * The rows of a task list tab: title, content, current lane and time; a tap opens the task's route.
 */
public class TaskManageAdapter extends BaseTaskManageAdapter {
    private final Context context;
    /**
     * Compared with equals against the to-do code, so a null type gives every row its operation
     * time. A to-do task without a receive time also falls back to its operation time.
     */
    private final Byte relationType;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick();
    }

    public TaskManageAdapter(Context context, Byte relationType) {
        this.context = context;
        this.relationType = relationType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleRcvViewHolder viewHolder = (SimpleRcvViewHolder) holder;
        final GeneralTaskDTO task = tasks.get(position).getTaskDTO();
        TextView title = viewHolder.getView(R.id.tv_title);
        TextView content = viewHolder.getView(R.id.tv_content);
        TextView lane = viewHolder.getView(R.id.tv_flow_lane);
        TextView time = viewHolder.getView(R.id.tv_time);
        title.setText(task.getTitle());
        content.setText(task.getContent());
        // Empty content and lane rows are hidden rather than left blank. Each bind sets visibility
        // both ways because holders are reused.
        content.setVisibility(TextUtils.isEmpty(task.getContent()) ? View.GONE : View.VISIBLE);
        lane.setText(task.getCurrentLane());
        lane.setVisibility(TextUtils.isEmpty(task.getCurrentLane()) ? View.GONE : View.VISIBLE);
        // To-do tasks show when they were received, the others when they were last operated on.
        Long millis = GeneralTaskRelationType.TODO_LIST.getCode().equals(relationType) && task.getReceiveTime() != null
                ? task.getReceiveTime() : task.getOperationTime();
        time.setText(DateUtils.formatTimeForTask(millis, context));
        // A new listener is set on each bind, so a reused row never opens the task it showed
        // before.
        viewHolder.getView().setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View view) {
                if (!TextUtils.isEmpty(task.getRouteUri())) {
                    Router.open(context, task.getRouteUri());
                }
                // The listener runs on every tap, whether or not a route was opened.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick();
                }
            }
        });
    }
}
