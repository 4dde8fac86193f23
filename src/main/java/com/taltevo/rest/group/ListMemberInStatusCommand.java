package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class ListMemberInStatusCommand {

    private Long groupId;
    /**
     * includeCreator and status are Byte, so null, not 0, means unset.
     */
    private Byte includeCreator;
    private String keyword;
    private Long pageAnchor;
    private Byte status;

    /**
     * Only pageAnchor has a getter; the other filters can be set but not read here.
     */
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setIncludeCreator(Byte includeCreator) {
        this.includeCreator = includeCreator;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
