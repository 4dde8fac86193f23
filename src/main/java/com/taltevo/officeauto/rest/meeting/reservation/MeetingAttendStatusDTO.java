package com.taltevo.officeauto.rest.meeting.reservation;

import com.taltevo.util.StringHelper;

import java.util.List;

public class MeetingAttendStatusDTO {

    private Integer count;
    /**
     * The id is a Byte, not a Long like other ids in this package.
     */
    private Byte id;
    /**
     * No setter for this list or membersSummaryName, unlike count, id and name.
     */
    private List<MeetingInvitationDTO> meetingInvitationDTOS;
    private String membersSummaryName;
    private String name;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Byte getId() {
        return id;
    }

    public void setId(Byte id) {
        this.id = id;
    }

    public List<MeetingInvitationDTO> getMeetingInvitationDTOS() {
        return meetingInvitationDTOS;
    }

    public String getMembersSummaryName() {
        return membersSummaryName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
