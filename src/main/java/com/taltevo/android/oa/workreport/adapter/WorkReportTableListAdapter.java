package com.taltevo.android.oa.workreport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.workreport.holder.WorkReportTableListHolder;
import com.taltevo.officeauto.rest.workReport.WorkReportDTO;

import java.util.ArrayList;
import java.util.List;

/** The report templates that can be written; a row tap is reported with its position. */
public class WorkReportTableListAdapter extends RecyclerView.Adapter<WorkReportTableListHolder> {
    private final List<WorkReportDTO> data = new ArrayList<>();
    private OnWorkReportTableListItemClickListener listener;

    /** reset replaces the rows, otherwise the list is appended. */
    public void setData(List<WorkReportDTO> list, boolean reset) {
        if (reset) {
            data.clear();
        }
        if (list != null) {
            data.addAll(list);
        }
    }

    public WorkReportDTO getItem(int position) {
        // Null for any position outside the list, e.g. -1 or size().
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    public void setOnWorkReportTableListItemClickListener(OnWorkReportTableListItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public WorkReportTableListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workreport_table_list, parent, false);
        return new WorkReportTableListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WorkReportTableListHolder holder, int position) {
        // No divider handling here, unlike the received and written report lists.
        holder.bindData(data.get(position));
        holder.itemView.setOnClickListener(v -> {
            // Read when the tap happens, so the position stays right after earlier changes.
            // NO_POSITION, while a change is pending, is ignored.
            int pos = holder.getAdapterPosition();
            if (listener != null && pos != RecyclerView.NO_POSITION) {
                listener.onWorkReportTableListItemClick(v, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnWorkReportTableListItemClickListener {
        void onWorkReportTableListItemClick(View view, int position);
    }
}
