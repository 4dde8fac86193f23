package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

public class DeleteAnnouncementCommand {

    private mgmark.M_DeleteAnnouncementCommand__announcementId announcementId;
    private mgmark.M_DeleteAnnouncementCommand__it it;
    private mgmark.M_DeleteAnnouncementCommand__setOnThrottledClickListener setOnThrottledClickListener;

    public mgmark.M_DeleteAnnouncementCommand__announcementId getAnnouncementId() {
        return announcementId;
    }

    public mgmark.M_DeleteAnnouncementCommand__it getIt() {
        return it;
    }

    public mgmark.M_DeleteAnnouncementCommand__setOnThrottledClickListener getSetOnThrottledClickListener() {
        return setOnThrottledClickListener;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
