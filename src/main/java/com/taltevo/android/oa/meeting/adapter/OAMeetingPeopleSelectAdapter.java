/*
 * Shows meeting invitations for picking a person, one RecyclerView row per MeetingInvitationDTO.
 * setData swaps the whole list and redraws; each holder is bound with its invitation and the
 * adapter's own OnItemClickListener, which reports the chosen invitation rather than its index.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingPeopleSelectHolder;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

public class OAMeetingPeopleSelectAdapter extends RecyclerView.Adapter {

    private List<MeetingInvitationDTO> invitations;
    private OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        // Zero rows until setData supplies a non-null list.
        return invitations == null ? 0 : invitations.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OAMeetingPeopleSelectHolder){
            OAMeetingPeopleSelectHolder oaMeetingPeopleSelectHolder = (OAMeetingPeopleSelectHolder) holder;
            oaMeetingPeopleSelectHolder.bindData(invitations.get(position));
            // Set each time a row is bound, so recycled holders always carry the current listener.
            oaMeetingPeopleSelectHolder.setOnItemClickListener(itemClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_oa_meeting_people_select, parent, false);
        return new OAMeetingPeopleSelectHolder(itemView);
    }

    public void setData(List<MeetingInvitationDTO> invitations) {
        this.invitations = invitations;
        // Stores the caller's list object and redraws all rows.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
        /**
         * Passes the invitation itself, so the handler does not depend on row positions staying
         * valid.
         */
        void onItemClick(MeetingInvitationDTO dto);
    }
}
