package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListMyUnfinishedMeetingsResponse {

    /**
     * Has no setter, so Java callers can only read the list.
     */
    private List<MeetingDashboardDTO> dtos;

    public List<MeetingDashboardDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
