package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One page of announcements. The list comes back uncopied, and nextPageAnchor may be null.
 */
public class ListAnnouncementResponse {

    private List<AnnouncementDTO> announcementDTOs;
    private Long nextPageAnchor;

    public List<AnnouncementDTO> getAnnouncementDTOs() {
        return announcementDTOs;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
