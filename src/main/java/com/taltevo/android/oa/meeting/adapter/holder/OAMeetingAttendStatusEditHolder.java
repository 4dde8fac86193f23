/*
 * Binds one invitee row for editing attendance: the avatar and name come from a
 * MeetingInvitationDTO, and three status buttons take their labels from the first three entries of
 * a status list. bindData stores the invitation and the list that the shared click listener later
 * reads. A tap on the n-th button reports the invitation together with the n-th status to
 * OnStatusItemClickListener.
 */
package com.taltevo.android.oa.meeting.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.imageloader.RequestManager;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.imageview.CircleImageView;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

public class OAMeetingAttendStatusEditHolder extends RecyclerView.ViewHolder {


    private final CircleImageView avatarView;
    private final TextView userNameView;
    private final TextView operate1View;
    private final TextView operate2View;
    private final TextView operate3View;


    /**
     * Replaced on each bind and read on click, where entries 0 to 2 are used.
     */
    private List<MeetingAttendStatusDTO> statusList;
    private MeetingInvitationDTO invitation;

    private OnStatusItemClickListener onStatusItemClickListener;

    public OAMeetingAttendStatusEditHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.civ_user_avatar);
        userNameView = itemView.findViewById(R.id.tv_user_name);
        operate1View = itemView.findViewById(R.id.tv_operate_1);
        operate2View = itemView.findViewById(R.id.tv_operate_2);
        operate3View = itemView.findViewById(R.id.tv_operate_3);


        // The field initializer of mildClickListener runs before this constructor body, so the
        // listener is already non-null here. It is attached once for the holder's lifetime.
        bindClickListeners();
    }


    public void bindData(MeetingInvitationDTO invitationDTO, List<MeetingAttendStatusDTO> statusList, boolean editStatus){
        invitation = invitationDTO;
        this.statusList = statusList;
        // A null name or avatar becomes an empty string, and the avatar string is passed to
        // applyPortrait along with the user_avatar_icon resource.
        String userName = invitationDTO.getSourceName() == null ? "" : invitationDTO.getSourceName();
        String userAvatar = (invitationDTO.getContactAvatar() == null ? "" : invitationDTO.getContactAvatar());

        userNameView.setText(userName);
        RequestManager.applyPortrait(avatarView, R.drawable.user_avatar_icon, userAvatar);

        // The buttons show only in edit mode and only when there are at least three statuses.
        // Entries past the third are ignored, and a list of two hides all three buttons. Hidden
        // buttons are GONE and so cannot be clicked, which keeps the get(0) to get(2) calls in the
        // click listener within a list that had three entries when it was bound.
        if (null != statusList && statusList.size() >= 3 && editStatus){
            MeetingAttendStatusDTO statusDTO1 = statusList.get(0);
            MeetingAttendStatusDTO statusDTO2 = statusList.get(1);
            MeetingAttendStatusDTO statusDTO3 = statusList.get(2);

            String status1 = statusDTO1.getName() == null ? "" : statusDTO1.getName();
            String status2 = statusDTO2.getName() == null ? "" : statusDTO2.getName();
            String status3 = statusDTO3.getName() == null ? "" : statusDTO3.getName();
            operate1View.setText(status1);
            operate2View.setText(status2);
            operate3View.setText(status3);

            operate1View.setVisibility(View.VISIBLE);
            operate2View.setVisibility(View.VISIBLE);
            operate3View.setVisibility(View.VISIBLE);

        }else {
            operate1View.setVisibility(View.GONE);
            operate2View.setVisibility(View.GONE);
            operate3View.setVisibility(View.GONE);
        }

    }

    public void setOnStatusItemClickListener(OnStatusItemClickListener onStatusItemClickListener) {
        this.onStatusItemClickListener = onStatusItemClickListener;
    }

    private void bindClickListeners(){
        operate1View.setOnClickListener(mildClickListener);
        operate2View.setOnClickListener(mildClickListener);
        operate3View.setOnClickListener(mildClickListener);
    }

    private MildClickListener mildClickListener = new MildClickListener() {
        @Override
        public void onMildClick(View v) {
            if (null != onStatusItemClickListener){
                // The tapped view is matched by id, so the buttons must keep the ids tv_operate_1
                // to tv_operate_3 for their order to map to statuses 0 to 2.
                if (v.getId() == R.id.tv_operate_1){
                    onStatusItemClickListener.onItemOperateStatus(invitation, statusList.get(0));
                }else if(v.getId() == R.id.tv_operate_2){
                    onStatusItemClickListener.onItemOperateStatus(invitation, statusList.get(1));
                }else if(v.getId() == R.id.tv_operate_3){
                    onStatusItemClickListener.onItemOperateStatus(invitation, statusList.get(2));
                }
            }
        }
    };


    public interface OnStatusItemClickListener {
        void onItemOperateStatus(MeetingInvitationDTO invitation, MeetingAttendStatusDTO status);
    }
}
