/*
 * Lists a set of meeting detail strings in a RecyclerView, one row per string. setData replaces
 * the list and redraws all rows, and each row receives both its index and its text. A null list
 * shows no rows.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingDetailItemHolder;

import java.util.List;

public class OAMeetingDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> details;

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingDetailItemHolder){
            ((OAMeetingDetailItemHolder)holder).bindData(position, details.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_meeting_detail_item, parent, false);
        return new OAMeetingDetailItemHolder(itemView);
    }

    public void setData(List<String> details) {
        this.details = details;
        // Full refresh, since the new list may change both how many rows there are and what they
        // contain.
        notifyDataSetChanged();
    }
}
