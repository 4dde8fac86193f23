package com.taltevo.android.oa.workreport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.workreport.holder.WorkReportReciverListHolder;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;

import java.util.ArrayList;
import java.util.List;

/** List of received work reports; a row tap is reported with its position. */
public class WorkReportReciverListAdapter extends RecyclerView.Adapter<WorkReportReciverListHolder> {
    /**
     * Owned by the adapter. getData hands out this same list.
     */
    private final List<WorkReportValDTO> data = new ArrayList<>();
    private OnWorkReportReciverListItemClickListener listener;

    /** reset replaces the rows, otherwise the list is appended. */
    public void setData(List<WorkReportValDTO> list, boolean reset) {
        if (reset) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
    }

    /**
     * Returns the live list, not a copy. Edits through it change the rows without any notify.
     */
    public List<WorkReportValDTO> getData() {
        return data;
    }

    public void setOnWorkReportReciverListItemClickListener(OnWorkReportReciverListItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WorkReportReciverListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workreport_reciver_list, parent, false);
        return new WorkReportReciverListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkReportReciverListHolder holder, int position) {
        holder.bindData(data.get(position));
        // Only the last row hides its divider. Both branches are set because a recycled holder
        // keeps its old state.
        if (position == data.size() - 1) {
            holder.hideDivider();
        } else {
            holder.showDivider();
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, so it stays right after earlier inserts
            // or removals. NO_POSITION, while a change is pending, is ignored.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onWorkReportReciverListItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnWorkReportReciverListItemClickListener {
        void onWorkReportReciverListItemClick(View v, int position);
    }
}
