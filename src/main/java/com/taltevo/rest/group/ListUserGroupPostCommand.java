package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class ListUserGroupPostCommand {

    private Byte clubType;
    private Long pageAnchor;

    /**
     * Only pageAnchor is readable; clubType can be set but not read back here.
     */
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setClubType(Byte clubType) {
        this.clubType = clubType;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
