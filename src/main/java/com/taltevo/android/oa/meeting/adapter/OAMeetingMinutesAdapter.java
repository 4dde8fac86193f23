/*
 * Shows meeting record summaries in a RecyclerView and supports loading more in pages. setData
 * replaces the list; addData appends to the current list, or adopts the given list if there is
 * none yet; both redraw every row. getData returns the live list, so the caller and the adapter
 * share the same list object.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingMinutesItemHolder;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;

import java.util.List;

public class OAMeetingMinutesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MeetingRecordSimpleInfoDTO> records;
    private OAMeetingMinutesItemHolder.OnItemClickListener itemClickListener;

    /**
     * Appends a page to the current list; the first call, with no list yet, adopts the given list
     * instead of copying it.
     */
    public void addData(List<MeetingRecordSimpleInfoDTO> list) {
        if (records == null){
            setData(list);
        } else {
            // Mutates the list that was first passed to setData or addData, so the caller holding
            // that list sees these appended items too.
            records.addAll(list);
            // A full refresh even though only rows at the end were added.
            notifyDataSetChanged();
        }
    }

    public List<MeetingRecordSimpleInfoDTO> getData() {
        return records;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (records != null){
            itemCount += records.size();
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingMinutesItemHolder){
            OAMeetingMinutesItemHolder oaMeetingMinutesItemHolder = (OAMeetingMinutesItemHolder) holder;
            oaMeetingMinutesItemHolder.bindData(records.get(position));
            // A null listener is skipped rather than passed on, so a recycled holder keeps any
            // listener it was given before.
            if (itemClickListener != null) {
                oaMeetingMinutesItemHolder.setOnItemClickListener(itemClickListener);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_meeting_minutes_item, parent, false);
        return new OAMeetingMinutesItemHolder(itemView);
    }

    public void setData(List<MeetingRecordSimpleInfoDTO> records) {
        this.records = records;
        // Stores the caller's list as-is; a later addData appends into this very object.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OAMeetingMinutesItemHolder.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
