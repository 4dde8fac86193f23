/*
 * Routes callbacks from the meeting room date popup, the attend status list, the attend status
 * edit list and the minutes list to the one fragment each dispatcher instance was built for. The
 * constructor used fixes the fragment type, and each callback casts the stored target back to the
 * type it expects. Picking a new day reloads the room list from page 0. Opening an attendee or a
 * minutes item launches a new screen, and changing an attendee's status removes that row and
 * broadcasts the change on EventBus.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.os.Bundle;

import com.taltevo.android.contacts.fragment.BundleBuilder;
import com.taltevo.android.oa.contacts.fragment.ContactInfoFragment;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.vendor.module.meeting.activity.OAMinutesDetailActivity;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingAttendStatusEditHolder;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingAttendStatusHolder;
import com.taltevo.android.oa.meeting.fragment.OAMeetingAttendStatusFragment;
import com.taltevo.android.oa.meeting.adapter.holder.OAMeetingMinutesItemHolder;
import com.taltevo.android.vendor.module.meeting.bean.MeetingAttendStatusEvent;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomDatePopupWindow;
import com.taltevo.officeauto.rest.meeting.record.MeetingRecordSimpleInfoDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class OAMeetingCallbackDispatcher implements OAMeetingRoomDatePopupWindow.OnDismissListener, OAMeetingAttendStatusEditHolder.OnStatusItemClickListener, OAMeetingAttendStatusHolder.OnItemClickListener, OAMeetingMinutesItemHolder.OnItemClickListener {

    /**
     * Holds exactly one of the four fragments; a callback invoked on a dispatcher built for a
     * different fragment fails with ClassCastException at its cast.
     */
    public final Object target;

    public OAMeetingCallbackDispatcher(OAMeetingAttendStatusEditFragment target) {
        this.target = target;
    }

    public OAMeetingCallbackDispatcher(OAMeetingAttendStatusFragment target) {
        this.target = target;
    }

    public OAMeetingCallbackDispatcher(OAMeetingMinutesFragment target) {
        this.target = target;
    }

    public OAMeetingCallbackDispatcher(OAMeetingRoomFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(MeetingInvitationDTO dto) {
        OAMeetingAttendStatusFragment attendStatusFragment = (OAMeetingAttendStatusFragment) target;
        Long sourceId = dto.getSourceId();
        // Opens the contact card for the invitation's source id, scoped to the fragment's
        // organization.
        ContactInfoFragment.newInstance(attendStatusFragment.getContext(), 0L, sourceId, null, attendStatusFragment.organizationId, true);
    }

    @Override
    public void onDismiss(Calendar old, Calendar current) {
        OAMeetingRoomFragment roomFragment = (OAMeetingRoomFragment) target;
        // Acts only when a date was chosen and it falls on a different day than the current
        // selection, so re-picking the same day (even at another time) triggers no reload.
        if (current != null && !DateUtils.isSameDay(roomFragment.selectedCalendar.getTimeInMillis(), current.getTimeInMillis())) {
            roomFragment.calendarView.setCurrentDate(current);
            roomFragment.selectDate(current);
            // The title is read back from the calendar view after setCurrentDate, so it shows the
            // page the view moved to rather than the raw Calendar.
            roomFragment.updateDateTitle(roomFragment.calendarView.getCurrentDate().getDate());
            roomFragment.selectedCalendar = current;
            long timeInMillis = current.getTimeInMillis();
            // Resets to the first page and empties the adapter before the request, so old rooms
            // never mix with results for the new day.
            OAMeetingRoomFragment.pageIndex = 0;
            roomFragment.adapter.clearData();
            roomFragment.requestRoomList(timeInMillis, 0, false);
        }
    }

    @Override
    public void onItemClick(MeetingRecordSimpleInfoDTO info) {
        OAMeetingMinutesFragment meetingMinutesFragment = (OAMeetingMinutesFragment) target;
        Bundle bundle = BundleBuilder.createLongBundle("meetingRecordId",
                info.getMeetingRecordId() == null ? 0L : info.getMeetingRecordId().longValue());
        bundle.putLong("organizationId", meetingMinutesFragment.organizationId);
        OAMinutesDetailActivity.actionActivity(meetingMinutesFragment.getContext(), bundle);
    }

    @Override
    public void onItemOperateStatus(MeetingInvitationDTO invitationDTO, MeetingAttendStatusDTO attendStatusDTO) {
        OAMeetingAttendStatusEditFragment meetingAttendStatusEditFragment = (OAMeetingAttendStatusEditFragment) target;
        List<MeetingInvitationDTO> invitations = meetingAttendStatusEditFragment.invitationAdapter.getList();
        // Matches by equals, and only the first equal entry is removed; notifyItemRemoved uses the
        // same index so the adapter's rows stay aligned with the list.
        int index = invitations.indexOf(invitationDTO);
        if (index >= 0) {
            invitations.remove(index);
            meetingAttendStatusEditFragment.invitationAdapter.notifyItemRemoved(index);
        }
        // Posted even when the invitation was not found in the list.
        EventBus.getDefault().post(new MeetingAttendStatusEvent(attendStatusDTO.getId(), invitationDTO));
        // Also fires when the list was already empty before this call.
        if (invitations.isEmpty()) {
            meetingAttendStatusEditFragment.onListEmpty();
        }
    }
}
