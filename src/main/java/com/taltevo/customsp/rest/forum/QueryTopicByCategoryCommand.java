package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class QueryTopicByCategoryCommand {

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
