package com.taltevo.android.oa.workreport.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.officeauto.rest.workReport.UserReportTemplateSimpleDTO;

import java.util.ArrayList;
import java.util.List;

/** The user's report templates: tapping a row writes a report from it, its edit text edits it. */
public class WorkReportModelAdapter extends RecyclerView.Adapter<WorkReportModelAdapter.ModelHolder> {
    /**
     * Owned by the adapter: rows are copied in by setData and addData, so later changes to the
     * caller's list do not show.
     */
    private final List<UserReportTemplateSimpleDTO> data = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onSelectModel(UserReportTemplateSimpleDTO userReportTemplateSimpleDTO);

        void onUpdateModel(UserReportTemplateSimpleDTO userReportTemplateSimpleDTO);

        void onEditModel(UserReportTemplateSimpleDTO userReportTemplateSimpleDTO);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces every row. A null list leaves the adapter empty, yet it is still refreshed.
     */
    public void setData(List<UserReportTemplateSimpleDTO> list) {
        data.clear();
        addData(list);
    }

    public void addData(List<UserReportTemplateSimpleDTO> list) {
        if (list != null) {
            data.addAll(list);
        }
        // Runs even when the list is null, so the whole list is always redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ModelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ModelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workreport_model_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModelHolder holder, int position) {
        UserReportTemplateSimpleDTO dto = data.get(position);
        holder.titleText.setText(dto.getReportName());
        // dto is captured at bind time. A recycled holder gets both listeners replaced on rebind,
        // so a tap reports the row last bound to it.
        holder.contentLayout.setOnClickListener(v -> {
            // The listener is read when the tap happens, so one set after binding still gets taps.
            if (listener != null) {
                listener.onSelectModel(dto);
            }
        });
        holder.editText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditModel(dto);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ModelHolder extends RecyclerView.ViewHolder {
        final View contentLayout;
        final TextView titleText;
        final TextView editText;

        ModelHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_model_content);
            titleText = itemView.findViewById(R.id.tv_model_title);
            editText = itemView.findViewById(R.id.tv_model_edit);
        }
    }
}
