/*
 * Shows meeting templates for picking one, one RecyclerView row per MeetingTemplateDTO. setData
 * replaces the list and redraws all rows; every bound holder gets the adapter's own
 * OnItemClickListener, which reports the chosen template itself rather than its position.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingModelSelectHolder;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;

import java.util.List;

public class OAMeetingModelSelectAdapter extends RecyclerView.Adapter {

    private List<MeetingTemplateDTO> templates;
    private OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // A null list shows no rows, so the view can be attached before data arrives.
        return templates == null ? 0 : templates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingModelSelectHolder){
            OAMeetingModelSelectHolder oaMeetingModelSelectHolder = (OAMeetingModelSelectHolder) holder;
            oaMeetingModelSelectHolder.bindData(templates.get(position));
            // Given on each bind, so holders reused for other templates still use the current
            // listener.
            oaMeetingModelSelectHolder.setOnItemClickListener(itemClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oa_meeting_model_select_item, parent, false);
        return new OAMeetingModelSelectHolder(itemView);
    }

    public void setData(List<MeetingTemplateDTO> templates) {
        this.templates = templates;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        /**
         * Receives the template object, so the caller needs no position-to-item lookup that could
         * go stale after setData.
         */
        void onItemClick(MeetingTemplateDTO dto);
    }
}
