/*
 * Shows meeting templates in a RecyclerView, with paging and clearing. setData replaces the list,
 * addData appends to it or adopts the given list if there is none, and clearData empties it in
 * place; each change redraws all rows. The template click listener is passed to each holder as it
 * is bound.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingModelListHolder;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;

import java.util.List;

public class OAMeetingModelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MeetingTemplateDTO> templates;
    private OAMeetingModelListHolder.OnModelListClickListener modelClickListener;

    public void addData(List<MeetingTemplateDTO> list) {
        if (templates == null){
            setData(list);
        } else {
            // Appends into the list first given to setData or addData, which the caller may also
            // hold.
            templates.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and notifies the view, which then shows no rows until addData or setData.
     */
    public void clearData() {
        // Skips both the clear and the refresh when there is nothing to remove, so clearing twice
        // redraws only once.
        if (templates != null && !templates.isEmpty()){
            // Empties the same list object the caller passed in, not a copy.
            templates.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (templates != null){
            itemCount += templates.size();
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingModelListHolder){
            OAMeetingModelListHolder oaMeetingModelListHolder = (OAMeetingModelListHolder) holder;
            oaMeetingModelListHolder.bindData(templates.get(position));
            // Set on every bind, including null, so a recycled holder always has the current
            // listener.
            oaMeetingModelListHolder.setOnModelListClickListener(modelClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_meeting_model_list_item, parent, false);
        return new OAMeetingModelListHolder(itemView);
    }

    public void setData(List<MeetingTemplateDTO> templates) {
        this.templates = templates;
        // Keeps the caller's list itself; addData and clearData later change this object in place.
        notifyDataSetChanged();
    }

    public void setOnModelListClickListener(OAMeetingModelListHolder.OnModelListClickListener modelClickListener) {
        this.modelClickListener = modelClickListener;
    }
}
