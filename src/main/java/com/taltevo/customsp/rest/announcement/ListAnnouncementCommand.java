package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

public class ListAnnouncementCommand {

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
