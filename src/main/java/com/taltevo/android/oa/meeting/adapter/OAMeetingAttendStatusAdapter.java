/*
 * Shows a list of meeting invitations in a RecyclerView, one row per MeetingInvitationDTO, each
 * bound by an OAMeetingAttendStatusHolder. Callers hand over the whole list with setData, which
 * redraws every row; the click listener is kept in a field and passed to each holder as it is
 * bound. The row count is zero until setData gives a non-null list.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingAttendStatusHolder;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

public class OAMeetingAttendStatusAdapter extends RecyclerView.Adapter {

    /**
     * The caller's own list object, not a copy, so later changes made through getList or by the
     * caller show up on the next redraw.
     */
    private List<MeetingInvitationDTO> invitations;

    private OAMeetingAttendStatusHolder.OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the view can be attached before any data arrives.
        int itemCount = 0;
        if (invitations != null){
            itemCount += invitations.size();
        }
        return itemCount;
    }

    public List<MeetingInvitationDTO> getList() {
        return invitations;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingAttendStatusHolder){
            OAMeetingAttendStatusHolder oaMeetingAttendStatusHolder = (OAMeetingAttendStatusHolder) holder;
            // Only reached when getItemCount is above zero, so invitations is non-null here.
            oaMeetingAttendStatusHolder.bindData(invitations.get(position));
            // Set on every bind rather than once at creation, so a recycled holder always carries
            // the listener that is current at bind time.
            oaMeetingAttendStatusHolder.setOnItemClickListener(itemClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_oa_meeting_attend_status_item, parent, false);
        return new OAMeetingAttendStatusHolder(itemView);
    }

    public void setData(List<MeetingInvitationDTO> invitations) {
        this.invitations = invitations;
        // A full refresh, because the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OAMeetingAttendStatusHolder.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
