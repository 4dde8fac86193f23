package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

/**
 * Paged announcement query. pageSize and publishStatus are boxed, so null means not sent. Only
 * pageAnchor can be read back here.
 */
public class ListAnnouncementCommand {

    private Long pageAnchor;
    private Long communityId;
    private Integer pageSize;
    private Byte publishStatus;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPublishStatus(Byte publishStatus) {
        this.publishStatus = publishStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
