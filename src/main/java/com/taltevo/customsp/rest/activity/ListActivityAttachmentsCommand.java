package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Paged attachment listing. The pageAnchor field is declared below its setter, which Java allows;
 * both fields can be read.
 */
public class ListActivityAttachmentsCommand {
    private Long activityId;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }


    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
