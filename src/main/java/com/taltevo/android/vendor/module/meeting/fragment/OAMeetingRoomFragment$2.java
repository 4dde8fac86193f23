package com.taltevo.android.vendor.module.meeting.fragment;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.vendor.module.meeting.activity.OAMeetingRoomActivity;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingOrderItemHolder;
import com.taltevo.android.oa.meeting.bean.OAMeetingRoomParameter;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomNoticePopupWindow;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;

/**
 * Item click handler for the room list, holding a reference to the owning fragment.
 */
class OAMeetingRoomFragment$2 implements OAMeetingOrderItemHolder.OnItemClickListener {
    public final OAMeetingRoomFragment fragment;

    public OAMeetingRoomFragment$2(OAMeetingRoomFragment oAMeetingRoomFragment) {
        this.fragment = oAMeetingRoomFragment;
    }

    @Override
    public void onItemClick(MeetingRoomDetailInfoDTO meetingRoomDetailInfoDTO) {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        // Type 1 means select mode: the picked room's name, id and seat count are returned to the
        // caller with result -1 (RESULT_OK), and the activity closes.
        if (this.fragment.selectType == 1) {
            Intent intent = new Intent();
            String name = meetingRoomDetailInfoDTO.getName();
            // A null id or null seat count is sent as 0, so the caller always receives primitive
            // extras.
            Long meetingRoomId = meetingRoomDetailInfoDTO.getId() != null ? meetingRoomDetailInfoDTO.getId() : 0L;
            intent.putExtra("meetingRoomName", name);
            intent.putExtra("meetingRoomId", meetingRoomId);
            int seatCount = meetingRoomDetailInfoDTO.getSeatCount() == null ? 0 : meetingRoomDetailInfoDTO.getSeatCount().intValue();
            intent.putExtra("meetingRoomSeatCount", seatCount);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        OAMeetingRoomParameter oAMeetingRoomParameter = new OAMeetingRoomParameter();
        oAMeetingRoomParameter.setMeetingRoomId(meetingRoomDetailInfoDTO.getId());
        oAMeetingRoomParameter.setOrganizationId(this.fragment.organizationId);
        // The booking screen opens on the day currently selected in the calendar.
        oAMeetingRoomParameter.setStartTimes(this.fragment.selectedCalendar.getTimeInMillis());
        Long sourceMeetingId = this.fragment.sourceMeetingId;
        // Only a positive id is passed on; 0 means no existing meeting is being edited.
        if (sourceMeetingId != null && sourceMeetingId.longValue() > 0) {
            oAMeetingRoomParameter.setMeetingId(this.fragment.sourceMeetingId);
        }
        OAMeetingRoomActivity.actionActivity(this.fragment.getContext(), oAMeetingRoomParameter);
    }

    @Override
    public void onNoticeClick(MeetingRoomDetailInfoDTO meetingRoomDetailInfoDTO) {
        // Any open notice popup is closed first, so that only one is ever showing.
        if (this.fragment.noticePopupWindow != null && this.fragment.noticePopupWindow.isShowing()) {
            this.fragment.noticePopupWindow.dismiss();
        }
        OAMeetingRoomFragment oAMeetingRoomFragment = this.fragment;
        oAMeetingRoomFragment.noticePopupWindow = new OAMeetingRoomNoticePopupWindow(oAMeetingRoomFragment.getActivity(), this.fragment.recyclerView, meetingRoomDetailInfoDTO);
        this.fragment.noticePopupWindow.show();
    }
}
