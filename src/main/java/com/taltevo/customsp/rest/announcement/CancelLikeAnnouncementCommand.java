package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

/**
 * Names one announcement by id. The field is boxed, so it stays null when omitted.
 */
public class CancelLikeAnnouncementCommand {

    private Long announcementId;

    public Long getAnnouncementId() {
        return announcementId;
    }

    public void setAnnouncementId(Long announcementId) {
        this.announcementId = announcementId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
