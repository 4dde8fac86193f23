package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

public class MeetingLeaveTypeDTO {

    /**
     * Raw code, not the MeetingLeaveType constant, so unknown values pass through.
     */
    private Byte leaveType;
    private String name;

    public Byte getLeaveType() {
        return leaveType;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
