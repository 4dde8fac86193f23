package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.utils.FileUtils;
import com.taltevo.rest.issues.IssueFileValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The attachments of a task in the detail header: name and size, read only.
 */
public class FileAdapter extends RecyclerView.Adapter<SimpleRcvViewHolder> {
    private final Context context;
    private final List<IssueFileValue> items = new ArrayList<>();

    public FileAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the adapter.
     */
    public void setFileValueItems(List<IssueFileValue> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SimpleRcvViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_detail_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        IssueFileValue file = items.get(position);
        ((TextView) holder.getView(R.id.tv_name)).setText(file.getFileName());
        ((TextView) holder.getView(R.id.tv_size)).setText(file.getFileSize() == null ? "" : FileUtils.getReadableFileSize(file.getFileSize().longValue()));
        // The delete icon in the shared row layout is always hidden, because attachments here are
        // read only.
        holder.getView(R.id.iv_delete).setVisibility(View.GONE);
    }
}
