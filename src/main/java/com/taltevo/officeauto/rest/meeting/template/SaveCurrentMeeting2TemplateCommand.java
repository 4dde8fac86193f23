package com.taltevo.officeauto.rest.meeting.template;

import com.taltevo.util.StringHelper;

public class SaveCurrentMeeting2TemplateCommand {

    private Byte coverFlag;
    private Long meetingReservationId;
    /**
     * An Integer, while organizationId and meetingReservationId are Longs; values above
     * 2,147,483,647 do not fit.
     */
    private Integer namespaceId;
    private Long organizationId;

    public void setCoverFlag(Byte coverFlag) {
        this.coverFlag = coverFlag;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
