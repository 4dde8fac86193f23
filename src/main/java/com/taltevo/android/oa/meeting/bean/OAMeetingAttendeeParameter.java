package com.taltevo.android.oa.meeting.bean;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import java.util.List;

/**
 * 参会人页的参数
 */
public class OAMeetingAttendeeParameter {

    /**
     * Both ids are boxed and null until set.
     */
    private Long organizationId;
    private Long meetingReservationId;
    private String title;
    /**
     * Passed through for the caller; nothing here reads it.
     */
    private int requestCode;
    /**
     * The times are primitive longs, so an unset value reads as 0, not null.
     */
    private long startTimes;
    private long endTimes;
    /**
     * False unless set.
     */
    private boolean showConflict;
    /**
     * The setter keeps the given list itself, so later changes by the caller show here.
     */
    private List<MeetingInvitationDTO> invitationDTOList;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingReservationId() {
        return meetingReservationId;
    }

    public void setMeetingReservationId(Long meetingReservationId) {
        this.meetingReservationId = meetingReservationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public long getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(long startTimes) {
        this.startTimes = startTimes;
    }

    public long getEndTimes() {
        return endTimes;
    }

    public void setEndTimes(long endTimes) {
        this.endTimes = endTimes;
    }

    public boolean isShowConflict() {
        return showConflict;
    }

    public void setShowConflict(boolean showConflict) {
        this.showConflict = showConflict;
    }

    public List<MeetingInvitationDTO> getInvitationDTOList() {
        return invitationDTOList;
    }

    public void setInvitationDTOList(List<MeetingInvitationDTO> invitationDTOList) {
        this.invitationDTOList = invitationDTOList;
    }
}
