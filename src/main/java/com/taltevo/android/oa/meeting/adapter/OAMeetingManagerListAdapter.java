/*
 * Shows a list of contacts in a RecyclerView with at most one row marked as selected. setData sets
 * the contacts and the selected index together and redraws everything, and each bind checks
 * whether the row's position equals that index. The item click listener is passed to each holder
 * as it is bound.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.contacts.widget.module.Contact;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingManagerHolder;

import java.util.List;

public class OAMeetingManagerListAdapter extends RecyclerView.Adapter {

    private List<Contact> contacts;
    /**
     * Compared against adapter positions; a value outside 0..size−1, such as -1, marks no row as
     * selected.
     */
    private int selectedPosition;
    private OAMeetingManagerHolder.OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Example: with selectedPosition 2, only the third row binds as selected and all others as
        // not.
        boolean isSelected = selectedPosition == position;
        if (holder instanceof OAMeetingManagerHolder){
            OAMeetingManagerHolder oaMeetingManagerHolder = (OAMeetingManagerHolder) holder;
            oaMeetingManagerHolder.bindData(contacts.get(position), isSelected);
            // Set again on each bind, so recycled holders take on the current listener.
            oaMeetingManagerHolder.setOnItemClickListener(itemClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_meeting_manager_list, parent, false);
        return new OAMeetingManagerHolder(itemView);
    }

    public void setData(List<Contact> contacts, int selectedPosition) {
        this.contacts = contacts;
        this.selectedPosition = selectedPosition;
        // Both values change together, so one full refresh redraws the old selected row as
        // unselected and the new one as selected.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OAMeetingManagerHolder.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
