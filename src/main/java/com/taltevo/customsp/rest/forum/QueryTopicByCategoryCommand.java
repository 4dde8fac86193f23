package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class QueryTopicByCategoryCommand {

    private mgmark.M_QueryTopicByCategoryCommand__pageAnchor pageAnchor;

    public mgmark.M_QueryTopicByCategoryCommand__pageAnchor getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
