package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

/**
 * Getters only; every field stays null for plain Java callers.
 */
public class MeetingDashboardDTO {
    // Field names follow MeetingReservationDetailDTO; the dashboard's own names are not known.
    private Long id;
    private String subject;
    private String address;
    /**
     * A display string, not a code, so no enum maps it here.
     */
    private String showStatus;
    private String content;

    public Long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getAddress() {
        return address;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
