package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListAesUserKeyByUserCommand {

    private mgmark.M_ListAesUserKeyByUserCommand__pageAnchor pageAnchor;
    private Integer pageSize;

    public void setPageAnchor(mgmark.M_ListAesUserKeyByUserCommand__pageAnchor pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
