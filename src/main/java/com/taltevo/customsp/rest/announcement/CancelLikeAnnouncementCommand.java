package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

public class CancelLikeAnnouncementCommand {

    private mgmark.M_CancelLikeAnnouncementCommand__announcementId announcementId;

    public mgmark.M_CancelLikeAnnouncementCommand__announcementId getAnnouncementId() {
        return announcementId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
