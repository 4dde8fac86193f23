package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

/**
 * Both ids can only be set here and stay null if the caller omits them.
 */
public class GetAnnouncementCommand {

    private Long announcementId;
    private Long communityId;

    public void setAnnouncementId(Long announcementId) {
        this.announcementId = announcementId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
