package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

public class SearchRemindsCommand {

    private Long ownerId;
    /**
     * Boxed Longs with no bounds check; null, zero or negative values pass through.
     */
    private Long pageAnchor;
    private Long pageSize;
    /**
     * Keywords are not trimmed or checked for emptiness.
     */
    private String remindKeyWords;
    private Long targetId;

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public void setRemindKeyWords(String remindKeyWords) {
        this.remindKeyWords = remindKeyWords;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
