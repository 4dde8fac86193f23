/*
 * Shows one meeting template in a RecyclerView row and routes taps either to an edit callback or
 * to an open callback. One shared click handler is attached to both the row and its edit button,
 * and it tells them apart by view id. bindData stores the template, replaces null fields with
 * empty text or zero, and formats the attendee, count and manager lines through string resources
 * before setting them. The handler reads the listener and the template when a click happens, so
 * the listener can be attached at any time after construction.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.officeauto.rest.meeting.template.MeetingTemplateDTO;

public class OAMeetingModelListHolder extends RecyclerView.ViewHolder {

    public interface OnModelListClickListener {

        void onEditClick(MeetingTemplateDTO template);

        void onItemClick(MeetingTemplateDTO template);

    }

    private final TextView titleView;
    private final TextView attendeeView;
    private final TextView attendeeNumView;
    private final TextView meetingPeopleView;
    private final TextView editView;
    private MeetingTemplateDTO template;
    private OnModelListClickListener listener;
    /**
     * The edit button dispatches onEditClick; clicks on the row itself dispatch onItemClick.
     */
    private MildClickListener clickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            // With no listener attached, taps on either view do nothing.
            if (listener == null) {
                return;
            }
            int id = v.getId();
            if (id == R.id.tv_model_edit) {
                listener.onEditClick(template);
            } else {
                listener.onItemClick(template);
            }

        }
    };

    public OAMeetingModelListHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_oa_meeting_model_title);
        attendeeView = itemView.findViewById(R.id.tv_oa_meeting_model_attendee);
        attendeeNumView = itemView.findViewById(R.id.tv_oa_meeting_model_attendee_num);
        meetingPeopleView = itemView.findViewById(R.id.tv_oa_meeting_model_meeting_people);
        editView = itemView.findViewById(R.id.tv_model_edit);
        // The same handler serves both views; it already exists here because field initializers
        // run before the constructor body.
        itemView.setOnClickListener(clickListener);
        editView.setOnClickListener(clickListener);
    }

    public void bindData(MeetingTemplateDTO template) {
        this.template = template;
        // Null text fields become empty strings, so the formatted lines below show blanks instead
        // of the word null that String.format prints for a null argument.
        String subject = template.getSubject() == null ? "" : template.getSubject();
        String attendee = template.getInvitationNames() == null ? "" : template.getInvitationNames();
        String meetingPeople = template.getManagerName() == null ? "" : template.getManagerName();
        // A null count is shown as 0, and the check keeps a null Integer from being unboxed.
        int attendeeNum = template.getInvitationCount() == null ? 0 : template.getInvitationCount();

        Context context = itemView.getContext();
        attendee = String.format(context.getString(R.string.oa_meeting_attendee_format), attendee);
        String num = String.format(context.getString(R.string.oa_meeting_num_format), attendeeNum);
        meetingPeople = String.format(context.getString(R.string.oa_meeting_meeting_manager_format), meetingPeople);

        // Every bind puts the attendee view's width back to WRAP_CONTENT before the new text is
        // set, so the view's width follows the current text.
        ViewGroup.LayoutParams layoutParams = attendeeView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        attendeeView.setLayoutParams(layoutParams);

        titleView.setText(subject);
        attendeeView.setText(attendee);
        attendeeNumView.setText(num);
        meetingPeopleView.setText(meetingPeople);
    }

    public void setOnModelListClickListener(OnModelListClickListener listener) {
        this.listener = listener;
    }

}
