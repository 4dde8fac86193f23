package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

public class ListActivityAttachmentsCommand {

    private mgmark.M_ListActivityAttachmentsCommand__pageAnchor pageAnchor;

    public mgmark.M_ListActivityAttachmentsCommand__pageAnchor getPageAnchor() {
        return pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
