package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

public class LikeAnnouncementCommand {

    private mgmark.M_LikeAnnouncementCommand__announcementId announcementId;

    public mgmark.M_LikeAnnouncementCommand__announcementId getAnnouncementId() {
        return announcementId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
