package com.taltevo.android.vendor.module.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import java.util.List;

/**
 * Chosen invitations, a conflict count and a request code. conflictSize is stored as passed and is
 * not derived from the list.
 */
public class OAMeetingAttendeeEvent {
    private List<MeetingInvitationDTO> list;
    private int conflictSize;
    private int requestCode;

    public OAMeetingAttendeeEvent(List<MeetingInvitationDTO> list, int conflictSize, int requestCode) {
        this.list = list;
        this.conflictSize = conflictSize;
        this.requestCode = requestCode;
    }

    public List<MeetingInvitationDTO> getList() {
        return list;
    }

    public int getConflictSize() {
        return conflictSize;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
