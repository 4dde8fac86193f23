package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListAdminAesUserKeyCommand {

    private mgmark.M_ListAdminAesUserKeyCommand__keyword keyword;
    private Long pageAnchor;
    private Integer pageSize;
    private Byte rightRemote;

    public void setKeyword(mgmark.M_ListAdminAesUserKeyCommand__keyword keyword) {
        this.keyword = keyword;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRightRemote(Byte rightRemote) {
        this.rightRemote = rightRemote;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
