/*
 * Shows a meeting template's subject and its formatted attendee list in a selectable RecyclerView
 * row. Tapping the row passes the bound template to the adapter's OnItemClickListener. Until
 * bindData has run, a tap delivers null.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.oa.meeting.adapter.OAMeetingModelSelectAdapter;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;

public class OAMeetingModelSelectHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;
    private final TextView attendeeTitleView;
    private MeetingTemplateDTO template;
    private OAMeetingModelSelectAdapter.OnItemClickListener listener;

    public OAMeetingModelSelectHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        attendeeTitleView = itemView.findViewById(R.id.tv_attendee_title);

        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                // A tap that comes before any listener is attached is ignored.
                if (listener != null) {
                    listener.onItemClick(template);
                }
            }
        });
    }

    public void bindData(MeetingTemplateDTO template) {
        this.template = template;
        String title = template.getSubject() == null ? "" : template.getSubject();
        // Null subject or attendee names become empty strings, so the title is blank and the
        // formatted attendee line does not contain the word null.
        String attendee = template.getInvitationNames() == null ? "" : template.getInvitationNames();

        Context context = itemView.getContext();
        attendee = String.format(context.getString(R.string.oa_meeting_attendee_format), attendee);

        titleView.setText(title);
        attendeeTitleView.setText(attendee);
    }

    public void setOnItemClickListener(OAMeetingModelSelectAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

}
