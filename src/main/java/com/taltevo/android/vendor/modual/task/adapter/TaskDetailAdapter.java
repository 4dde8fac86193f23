package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.volley.framwork.Request;
import com.taltevo.rest.issues.IssueDTO;

/**
 * The task detail list: the header with the task itself.
 */
public class TaskDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private Callback callback;
    private IssueDTO issueDTO;

    public interface Callback {
        void executeRequest(Request request);

        void updateDetail();

        void showProgress();

        void hideProgress();

        void showTopTip(String tips);
    }

    public TaskDetailAdapter(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Every call rebinds the whole header, even for the same task.
     */
    public void setIssueDTO(IssueDTO issueDTO) {
        this.issueDTO = issueDTO;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // There is at most one row, the header, and none until a task is set.
        return issueDTO == null ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The callback is handed over when the holder is made, so a later setCallback does not
        // reach holders that already exist.
        return TaskDetailHeaderHolder.createViewHolder(context, parent, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TaskDetailHeaderHolder) holder).bindData(issueDTO);
    }
}
