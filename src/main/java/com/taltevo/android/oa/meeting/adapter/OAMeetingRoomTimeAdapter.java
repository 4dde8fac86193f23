/*
 * Shows a list of OAMeetingRoomCheck entries in a RecyclerView, each row an
 * OAMeetingRoomTimeHolder inflated from a single row layout. The caller supplies the list with
 * setData and a click callback with setOnItemClickListener. On each bind, onBindViewHolder hands
 * the holder the item, its position and the callback.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingRoomTimeHolder;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomCheck;

import java.util.List;

public class OAMeetingRoomTimeAdapter extends RecyclerView.Adapter {


    /**
     * Kept as the same list object passed to setData, with no copy made; null counts as an empty
     * list.
     */
    private List<OAMeetingRoomCheck> data;

    private OnItemClickListener onItemClickListener;


    public List<OAMeetingRoomCheck> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingRoomTimeHolder) {
            OAMeetingRoomTimeHolder meetingRoomTimeHolder = (OAMeetingRoomTimeHolder) holder;
            meetingRoomTimeHolder.bindData(data.get(position), position);
            // The listener is handed over only at bind time, so a listener set later reaches a row
            // on screen only when that row is bound again.
            meetingRoomTimeHolder.setOnItemClickListener(onItemClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_meeting_room_time, parent, false);
        OAMeetingRoomTimeHolder meetingRoomTimeHolder = new OAMeetingRoomTimeHolder(itemView);
        return meetingRoomTimeHolder;
    }

    public void setData(List<OAMeetingRoomCheck> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(OAMeetingRoomCheck roomCheck, int index);
    }

}
