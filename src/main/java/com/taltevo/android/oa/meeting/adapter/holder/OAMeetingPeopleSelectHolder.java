/*
 * Shows one invitee's source name in a selectable RecyclerView row and, on tap, hands the
 * invitation from the latest bindData call to the adapter's OnItemClickListener, which can be
 * attached after construction.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.OAMeetingPeopleSelectAdapter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

public class OAMeetingPeopleSelectHolder extends RecyclerView.ViewHolder {

    private final TextView nameView;
    /**
     * Set only by bindData and read by the click handler; it stays null until the first bind.
     */
    private MeetingInvitationDTO invitation;
    private OAMeetingPeopleSelectAdapter.OnItemClickListener listener;

    public OAMeetingPeopleSelectHolder(@NonNull View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.tv_user_name);
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // A tap that comes before a listener is attached is ignored.
                if (listener != null) {
                    listener.onItemClick(invitation);
                }
            }
        });
    }

    public void bindData(MeetingInvitationDTO meetingInvitation) {
        this.invitation = meetingInvitation;
        String name = meetingInvitation.getSourceName();
        nameView.setText(name);
    }

    public void setOnItemClickListener(OAMeetingPeopleSelectAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
}
