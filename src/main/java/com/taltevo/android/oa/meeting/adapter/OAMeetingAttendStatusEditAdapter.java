/*
 * Shows meeting invitations in a RecyclerView where each row can show or change an attendance
 * status. Rows come from setData, which replaces the list, or from addData, which appends one
 * invitation and animates just that row in. Every bind passes the same shared state to the row:
 * the list of other statuses and the editable flag, plus the status click listener. Those shared
 * settings are only read at bind time, so set them before the rows are drawn.
 */
package com.taltevo.android.oa.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingAttendStatusEditHolder;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.ArrayList;
import java.util.List;

public class OAMeetingAttendStatusEditAdapter extends RecyclerView.Adapter {

    /**
     * Created on the first addData if setData was never called; otherwise this is the caller's
     * list object.
     */
    private List<MeetingInvitationDTO> invitations;
    private List<MeetingAttendStatusDTO> otherStatusList;
    /**
     * Applies to all rows at once, not per invitation.
     */
    private boolean editable;

    private OAMeetingAttendStatusEditHolder.OnStatusItemClickListener statusClickListener;

    public void addData(MeetingInvitationDTO dto) {
        // Lazily creates the list so addData works before or without setData.
        if (invitations == null){
            invitations = new ArrayList<>();
        }
        invitations.add(dto);
        // The new item sits at the last index, e.g. a list that grows to size 3 reports an insert
        // at position 2; this animates one row instead of redrawing all of them.
        notifyItemInserted(invitations.size() - 1);
    }

    @Override
    public int getItemCount() {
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
        if (holder instanceof OAMeetingAttendStatusEditHolder){
            OAMeetingAttendStatusEditHolder oaMeetingAttendStatusEditHolder = (OAMeetingAttendStatusEditHolder) holder;
            // Every row gets the same otherStatusList and editable values, so changing them
            // affects the whole list on its next bind.
            oaMeetingAttendStatusEditHolder.bindData(invitations.get(position), otherStatusList, editable);
            oaMeetingAttendStatusEditHolder.setOnStatusItemClickListener(statusClickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_oa_meeting_attend_status_edit_item, parent, false);
        return new OAMeetingAttendStatusEditHolder(itemView);
    }

    public void setData(List<MeetingInvitationDTO> invitations) {
        this.invitations = invitations;
        notifyDataSetChanged();
    }

    public void setEditAble(boolean editable) {
        // Does not notify the view, so rows already on screen keep the old mode until they are
        // rebound, for example after setData.
        this.editable = editable;
    }

    public void setOnStatusItemClickListener(OAMeetingAttendStatusEditHolder.OnStatusItemClickListener statusClickListener) {
        this.statusClickListener = statusClickListener;
    }

    public void setOtherStatusDTOS(List<MeetingAttendStatusDTO> otherStatusList) {
        // Like setEditAble, stored without a refresh; set it before setData or before rows are
        // bound.
        this.otherStatusList = otherStatusList;
    }
}
