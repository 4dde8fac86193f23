package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

public class ListActivityAttachmentsCommand {

    private Long pageAnchor;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
