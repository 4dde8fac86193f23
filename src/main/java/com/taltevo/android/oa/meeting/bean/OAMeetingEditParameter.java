package com.taltevo.android.oa.meeting.bean;

import com.taltevo.android.vendor.module.meeting.bean.RentalMeetingInfo;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;

/**
 * 会议编辑页的参数，flag 为创建、锁定会议室后创建或编辑
 */
public class OAMeetingEditParameter {

    /**
     * Flag values. Compare them with equals, because flag is a boxed Byte and may be null, which
     * matches none of the three.
     */
    public static final Byte CREATE_MEETING = 1;
    public static final Byte LOCKING_MEETING_ROOM = 2;
    public static final Byte EDIT_MEETING = 3;

    private Byte flag;
    private Long organizationId;
    private Long meetingId;
    private Long templateId;
    /**
     * Stored as given, not copied.
     */
    private MeetingReservationDetailDTO reservationDTO;
    private RentalMeetingInfo rentalMeetingInfo;
    /** Whether the detail page opens after saving. */
    private boolean showDetailAfterEdit = true;

    /**
     * Every instance starts with a flag; the other fields stay null until set, and
     * showDetailAfterEdit stays true.
     */
    public OAMeetingEditParameter(Byte flag) {
        this.flag = flag;
    }

    public boolean isShowDetailAfterEdit() {
        return showDetailAfterEdit;
    }

    public void setShowDetailAfterEdit(boolean showDetailAfterEdit) {
        this.showDetailAfterEdit = showDetailAfterEdit;
    }

    public Byte getFlag() {
        return flag;
    }

    public void setFlag(Byte flag) {
        this.flag = flag;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    public MeetingReservationDetailDTO getReservationDTO() {
        return reservationDTO;
    }

    public void setReservationDTO(MeetingReservationDetailDTO reservationDTO) {
        this.reservationDTO = reservationDTO;
    }

    /** Set when the meeting is created from a rental; null otherwise. */
    public RentalMeetingInfo getRentalMeetingInfo() {
        return rentalMeetingInfo;
    }

    public void setRentalMeetingInfo(RentalMeetingInfo rentalMeetingInfo) {
        this.rentalMeetingInfo = rentalMeetingInfo;
    }
}
