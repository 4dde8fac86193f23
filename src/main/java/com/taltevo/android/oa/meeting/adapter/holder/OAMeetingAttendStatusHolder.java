/*
 * Shows one invitee in an attendance list, with the avatar, name and an optional leave reason read
 * from a MeetingInvitationDTO. The click listener is attached once in the constructor and reports
 * whichever invitation was bound last, so a recycled holder always passes its current row.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

public class OAMeetingAttendStatusHolder extends RecyclerView.ViewHolder {


    private OnItemClickListener onItemClickListener;
    private final LinearLayout contentContainer;
    private final CircleImageView avatarView;
    private final TextView userNameView;
    private final TextView leaveReasonView;
    /**
     * Replaced on each bindData call; it is null until the first bind, and the click callback
     * forwards it as it stands.
     */
    private MeetingInvitationDTO invitation;


    public OAMeetingAttendStatusHolder(View itemView) {
        super(itemView);
        contentContainer = itemView.findViewById(R.id.ll_content_container);
        avatarView = itemView.findViewById(R.id.civ_user_avatar);
        userNameView = itemView.findViewById(R.id.tv_user_name);
        leaveReasonView = itemView.findViewById(R.id.tv_leave_reason);

        // Registered once here rather than in bindData. The listener field is read at click time,
        // so setOnItemClickListener may be called before or after binding.
        itemView.setOnClickListener(new MildClickListener() {
            @Override
            public void onMildClick(View v) {
                if (null != onItemClickListener) {
                    onItemClickListener.onClick(invitation);
                }
            }
        });
    }


    public void bindData(MeetingInvitationDTO invitationDTO) {
        this.invitation = invitationDTO;
        String userName = invitationDTO.getSourceName() == null ? "" : invitationDTO.getSourceName();
        String userAvatar = (invitationDTO.getContactAvatar() == null ? "" : invitationDTO.getContactAvatar());
        String leaveReason = (invitationDTO.getAskForLeaveReason() == null ? "" : invitationDTO.getAskForLeaveReason());

        userNameView.setText(userName);
        leaveReasonView.setText(leaveReason);
        RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, userAvatar);

        // With no reason, the reason text is hidden and the content is centered vertically. With a
        // reason, the text shows and the content aligns to the top. For example, a null reason
        // becomes "" and takes the first branch.
        if (TextUtils.isEmpty(leaveReason)) {
            leaveReasonView.setVisibility(View.GONE);
            contentContainer.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            leaveReasonView.setVisibility(View.VISIBLE);
            contentContainer.setGravity(Gravity.TOP);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(MeetingInvitationDTO invitation);
    }
}
