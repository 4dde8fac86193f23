package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

public class ListCommentsCommand {

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
