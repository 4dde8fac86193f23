package com.taltevo.officeauto.rest.meeting;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingAttendStatusDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListAttendStatusResponse {

    private List<MeetingAttendStatusDTO> meetingAttendStatusDTOS;
    /**
     * A Byte flag, not a boolean, so it may be null as well as any byte code.
     */
    private Byte recorded;

    public List<MeetingAttendStatusDTO> getMeetingAttendStatusDTOS() {
        return meetingAttendStatusDTOS;
    }

    public Byte getRecorded() {
        return recorded;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
