package com.taltevo.android.oa.workreport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.workreport.holder.WorkReportReporterListHolder;
import com.taltevo.officeauto.rest.workReport.WorkReportValDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** The reports written by the user; a row tap is reported with its position. */
public class WorkReportReporterListAdapter extends RecyclerView.Adapter<WorkReportReporterListHolder> {
    private final List<WorkReportValDTO> data = new ArrayList<>();
    private OnWorkReportReporterListItemClickListener listener;

    /** reset replaces the rows, otherwise the list is appended. */
    public void setData(List<WorkReportValDTO> list, boolean reset) {
        if (reset) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
    }

    public List<WorkReportValDTO> getData() {
        // Returns the live list, not a copy. Edits through it change the rows without any notify.
        return data;
    }

    public WorkReportValDTO getItem(int position) {
        // Null for any position outside the list, e.g. -1 or size().
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Removes the report with these ids and returns it, or null when it is not in the list. */
    public WorkReportValDTO removeReport(Long reportId, Long reportValId) {
        // Both ids must match. Objects.equals lets a null id match a null id. Only the first match
        // is removed, and the adapter is not notified.
        for (int i = 0; i < data.size(); i++) {
            WorkReportValDTO dto = data.get(i);
            if (Objects.equals(dto.getReportId(), reportId) && Objects.equals(dto.getReportValId(), reportValId)) {
                return data.remove(i);
            }
        }
        return null;
    }

    public void setOnWorkReportReciverListItemClickListener(OnWorkReportReporterListItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WorkReportReporterListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workreport_reporter_list, parent, false);
        return new WorkReportReporterListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkReportReporterListHolder holder, int position) {
        holder.bindData(data.get(position));
        // Only the last row hides its divider. Both branches are set because a recycled holder
        // keeps its old state.
        if (position == data.size() - 1) {
            holder.hideDivider();
        } else {
            holder.showDivider();
        }
        holder.itemView.setOnClickListener(v -> {
            // Read when the tap happens rather than at bind, so it stays right after earlier
            // changes. NO_POSITION, while a change is pending, is ignored.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onOnWorkReportReporterListItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnWorkReportReporterListItemClickListener {
        void onOnWorkReportReporterListItemClick(View view, int position);
    }
}
