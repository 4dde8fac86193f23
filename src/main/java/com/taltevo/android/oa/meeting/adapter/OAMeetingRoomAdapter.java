/*
 * Shows meeting rooms in a RecyclerView, with one selected time shared by every row. setData sets
 * the rooms and the time together; addData appends a page, or adopts the list while keeping the
 * current time; clearData empties the list in place. Each change redraws all rows, and each bind
 * passes the room and the shared time to an OAMeetingOrderItemHolder.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingOrderItemHolder;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;

import java.util.List;

public class OAMeetingRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MeetingRoomDetailInfoDTO> rooms;
    /**
     * A boxed Long, so it can be null; every row is bound against this same value.
     */
    private Long selectedTime;
    private OAMeetingOrderItemHolder.OnItemClickListener itemClickListener;

    public void addData(List<MeetingRoomDetailInfoDTO> list) {
        if (rooms == null){
            // The first page reuses whatever time was set before, which is null if setData was
            // never called.
            setData(list, selectedTime);
        } else {
            // Appends into the list that was first stored, which the caller may also hold.
            rooms.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        // With no list yet, nothing is cleared and no refresh happens.
        if (rooms != null){
            rooms.clear();
            notifyDataSetChanged();
        }
    }

    public List<MeetingRoomDetailInfoDTO> getData() {
        return rooms;
    }

    @Override
    public int getItemCount() {
        int itemCount = 0;
        if (rooms != null){
            itemCount += rooms.size();
        }
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingOrderItemHolder){
            OAMeetingOrderItemHolder oaMeetingOrderItemHolder = (OAMeetingOrderItemHolder) holder;
            // All rows use the same selectedTime, so a new time needs setData to redraw every row.
            oaMeetingOrderItemHolder.bindData(rooms.get(position), selectedTime);
            // A null listener is not passed on, so a reused holder keeps any listener it already
            // had.
            if (itemClickListener != null){
                oaMeetingOrderItemHolder.setOnItemClickListener(itemClickListener);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oa_meeting_order_item, parent, false);
        return new OAMeetingOrderItemHolder(itemView);
    }

    public void setData(List<MeetingRoomDetailInfoDTO> rooms, Long selectedTime) {
        this.rooms = rooms;
        this.selectedTime = selectedTime;
        // One refresh covers both the new rooms and the new time.
        notifyDataSetChanged();
    }

    public void setOnItemClickLisenter(OAMeetingOrderItemHolder.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
