package com.taltevo.rest.announcement;

import com.taltevo.util.StringHelper;

public class LikeAnnouncementCommand {

    private Long announcementId;

    public void setAnnouncementId(Long announcementId) {
        this.announcementId = announcementId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
